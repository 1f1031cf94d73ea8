// Part of the backend stand-in (see BackendServer): an answer with a non-zero code.
package backend;

/** Thrown by a handler to answer {code, message}: 1001 = not logged in / token invalid, other = bad input. */
final class ApiError extends RuntimeException {

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError bad(String message) {
        return new ApiError(1, message);
    }
}

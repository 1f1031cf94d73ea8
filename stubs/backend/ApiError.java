// Part of the backend stand-in (see BackendServer): an answer with a non-zero code.
package backend;

/**
 * Thrown by a handler to answer {code, message}: 1001 = a token the server does not know, other = bad input (1 also:
 * a guest, with no token, where a user is needed).
 */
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

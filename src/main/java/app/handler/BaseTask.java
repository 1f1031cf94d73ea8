/*
 * Empty payload type that adds no fields or behavior to Reporter.Payload.
 */
package app.handler;

public class BaseTask implements reporting.Reporter.Payload {
}

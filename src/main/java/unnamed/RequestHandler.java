/*
 * Base for request handlers. The final methods handle and handleWith unwrap the request before
 * passing it to the subclass's resolve or process. dispatch is abstract and receives the request
 * as given.
 */
package unnamed;

public abstract class RequestHandler {
    public abstract void dispatch(Request request, Response response, ResponseCallback callback);

    public abstract void process(Request request, Response response);

    public abstract HandlerResult resolve(Request request);

    public final HandlerResult handle(Request request) {
        return resolve(request.unwrap());
    }

    public final void handleWith(Request request, Response response) {
        process(request.unwrap(), response);
    }
}

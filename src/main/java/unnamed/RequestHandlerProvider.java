/*
 * Source of a RequestHandler, obtained through its single get method.
 */
package unnamed;

public interface RequestHandlerProvider {

  RequestHandler get();
}

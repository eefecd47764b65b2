/*
 * Runtime-visible method annotation carrying an optional name, default empty, and a RequestType,
 * default GET.
 */
package unnamed;

import com.seltevio.access.client.RequestType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RemoteRequest {
    String name() default "";
    RequestType value() default RequestType.GET;
}

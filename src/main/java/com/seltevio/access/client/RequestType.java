/*
 * Enumerates the two request methods, and getAll returns a fresh array of both in declaration
 * order.
 */
package com.seltevio.access.client;

import com.seltevio.access.Keep;

@Keep
public enum RequestType {

    @Keep
    GET,

    @Keep
    POST;

    public static RequestType[] getAll() {
        return new RequestType[]
            {
                GET,
                POST
            };
    }

}

/*
 * Callback that receives a Response through deliver; what is done with it is left to each
 * implementation.
 */
package app.listener;

import response.Response;

public interface ResultListener {
    void deliver(Response response);
}

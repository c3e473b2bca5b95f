/*
 * A single-method contract: implementations return the descriptor string of one request interface.
 */
package app.http.resource;

/**
 * description: 给出请求接口描述符
 */
public interface HttpResourceBuilder {
    String getResourceDescriptor();
}

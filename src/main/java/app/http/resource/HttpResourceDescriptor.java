/*
 * Holds a request interface descriptor string that starts as "*" and can be replaced through
 * setResourceDescriptor; getResourceDescriptor returns the current value.
 */
package app.http.resource;

/**
 * description: 请求接口描述符
 */
public class HttpResourceDescriptor extends HttpResourceData implements HttpResourceBuilder {

    public String resourceDescriptor = "*";

    /**
     * 设置请求接口描述符
     *
     * @param resourceDescriptor 请求接口描述符
     */
    public void setResourceDescriptor(String resourceDescriptor) {
        // A null value is rejected with IllegalArgumentException and the old value stays. An empty
        // string is accepted.
        if (resourceDescriptor == null) {
            throw new IllegalArgumentException("http resource descriptor must not be null");
        }
        this.resourceDescriptor = resourceDescriptor;
    }

    @Override
    public String getResourceDescriptor() {
        return resourceDescriptor;
    }
}

package app.http.resource;

/**
 * description: 请求接口资源的信息
 */
public interface HttpResourceInfo {
}

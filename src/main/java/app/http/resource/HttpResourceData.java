package app.http.resource;

/**
 * description: 请求接口资源的基类
 */
public class HttpResourceData {
}

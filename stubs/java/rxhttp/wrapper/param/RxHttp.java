package rxhttp.wrapper.param;

import lantalix.aicier.wangluo.entity.ApiConfig;

/**
 * Stand-in for RxHttp (not served by any registry; the real class is generated from the app's
 * ApiConfig). A relative path is resolved against ApiConfig.baseUrl, or against the JVM system
 * property "api.baseUrl" where it is set (runs and tests point it at this machine).
 */
public final class RxHttp {
    private RxHttp() {
    }

    static String baseUrl() {
        return System.getProperty("api.baseUrl", ApiConfig.baseUrl);
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }
}

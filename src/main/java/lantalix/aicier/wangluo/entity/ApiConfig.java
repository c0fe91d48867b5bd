/*
 * Constants for the server base address and two relative endpoint paths. The base ends with a
 * slash and the paths have none, so they concatenate cleanly.
 */
package lantalix.aicier.wangluo.entity;

public class ApiConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";

    public static final String getPolicy = "api/getPolicy";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}

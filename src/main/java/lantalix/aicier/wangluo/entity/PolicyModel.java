/*
 * The shape of a server reply: a numeric code, a message, and an Obj carrying privContent.
 * SUCCESSCODE, ERRORCODE and USEREXISTCODE name the code values 200, 0 and 1.
 */
package lantalix.aicier.wangluo.entity;

public class PolicyModel {
    public int code;
    public static final int ERRORCODE = 0;//错误码
    public static final int SUCCESSCODE = 200;//成功码
    public static final int USEREXISTCODE = 1;//已存在的用户码
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}

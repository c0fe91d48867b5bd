/*
 * Immutable label and value pair, one row of HardwareInfoActivity's list; both strings are fixed
 * in the constructor.
 */
package lantalix.aicier.wangluo.entity;

/**
 * A name/value row of HardwareInfoActivity.
 */
public class HardwareInfo {
    private final String name;
    private final String desc;

    public HardwareInfo(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * One entry of a check list: a title, a state code taken from the JIANCE constants, and a started
 * flag. getTab3 builds the fixed starting list. The fluent setters return this, so a caller can
 * change an entry's state and flag in one chained call.
 */
package lantalix.aicier.wangluo.entity;

import java.util.ArrayList;
import java.util.List;

public class Tab3Model {
    public static final int JIANCE = 0;
    public static final int JIANCE_ING = 1;
    public static final int JIANCE_FINISH = 2;
    /**
     * JIANCE_FINISH and JIANCE_NORMAL share the value 2, so a type of 2 matches both names.
     */
    public static final int JIANCE_NORMAL = 2;
    public static final int JIANCE_UNNORMAL = 4;
    private String title;
    private int type = 0;
    private boolean isStrat = false;

    public Tab3Model(String title, int type, boolean isStrat) {
        this.title = title;
        this.type = type;
        this.isStrat = isStrat;
    }

    //检测项列表
    public static List<Tab3Model> getTab3() {

        // Each call returns a fresh list of four entries, all in state JIANCE and not started, so
        // edits made to one list never show up in another.
        List<Tab3Model> list = new ArrayList<>();
        list.add(new Tab3Model("是否可以上网", JIANCE, false));
        list.add(new Tab3Model("APR攻击检测", JIANCE, false));
        list.add(new Tab3Model("DNS劫持检测", JIANCE, false));
        list.add(new Tab3Model("热点钓鱼检测", JIANCE, false));
        return list;
    }

    public boolean isStrat() {
        return isStrat;
    }

    public Tab3Model setStrat(boolean strat) {
        isStrat = strat;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Tab3Model setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getType() {
        return type;
    }

    public Tab3Model setType(int type) {
        this.type = type;
        return this;
    }
}

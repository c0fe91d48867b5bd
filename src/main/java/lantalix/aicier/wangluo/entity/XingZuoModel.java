package lantalix.aicier.wangluo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Zodiac row: title1 is the two-digit month index, title2 the date range, title3 the sign name.
 */
public class XingZuoModel {

    public String title1;
    public String title2;
    public String title3;

    public XingZuoModel(String title1, String title2, String title3) {
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }
    public static List<XingZuoModel> getData(){
        List<XingZuoModel> list = new ArrayList<>();
        // xingzuo and xingzuo2 are parallel arrays: index i of one must match index i of the
        // other, and both need exactly 12 entries for the calls below. The last range crosses the
        // year end.
        String[] xingzuo={"1.20-2.18","2.19-3.20","3.21-4.19","4.20-5.20","5.21-6.21","6.22-7.22","7.23-8.22","8.23-9.22","9.23-10.23","10.24-11.22","11.23-12.21","12.22-1.19"};
        String[] xingzuo2={"水瓶座","双鱼座","白羊座","金牛座","双子座","巨蟹座","狮子座","处女座","天秤座","天蝎座","射手座","摩羯座"};

        list.add(new XingZuoModel("01", xingzuo[0], xingzuo2[0]));
        list.add(new XingZuoModel("02", xingzuo[1], xingzuo2[1]));
        list.add(new XingZuoModel("03", xingzuo[2], xingzuo2[2]));
        list.add(new XingZuoModel("04", xingzuo[3], xingzuo2[3]));
        list.add(new XingZuoModel("05", xingzuo[4], xingzuo2[4]));
        list.add(new XingZuoModel("06", xingzuo[5], xingzuo2[5]));
        list.add(new XingZuoModel("07", xingzuo[6], xingzuo2[6]));
        list.add(new XingZuoModel("08", xingzuo[7], xingzuo2[7]));
        list.add(new XingZuoModel("09", xingzuo[8], xingzuo2[8]));
        list.add(new XingZuoModel("10", xingzuo[9], xingzuo2[9]));
        list.add(new XingZuoModel("11", xingzuo[10], xingzuo2[10]));
        list.add(new XingZuoModel("12", xingzuo[11], xingzuo2[11]));


        return list;
    }
}

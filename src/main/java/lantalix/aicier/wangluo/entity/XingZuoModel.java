/*
 * Supplies a fixed table of twelve rows. Each row holds a two-digit index, a month.day date range
 * and a Chinese name. getData builds a new list on each call by pairing two parallel arrays
 * position by position.
 */
package lantalix.aicier.wangluo.entity;

import java.util.ArrayList;
import java.util.List;

public class XingZuoModel {

    public String title1;
    public String title2;
    public String title3;

    /**
     * The three strings are stored unchanged. getData passes them in the order index, date range,
     * name.
     */
    public XingZuoModel(String title1, String title2, String title3) {
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }
    public static List<XingZuoModel> getData(){
        List<XingZuoModel> list = new ArrayList<>();
        // dateRanges and signNames are parallel arrays: index i of one must match index i of the
        // other, and both need exactly 12 entries for the calls below. The last range crosses the
        // year end.
        String[] dateRanges={"1.20-2.18","2.19-3.20","3.21-4.19","4.20-5.20","5.21-6.21","6.22-7.22","7.23-8.22","8.23-9.22","9.23-10.23","10.24-11.22","11.23-12.21","12.22-1.19"};
        String[] signNames={"水瓶座","双鱼座","白羊座","金牛座","双子座","巨蟹座","狮子座","处女座","天秤座","天蝎座","射手座","摩羯座"};

        // Rows are added in array order, so list position i holds title1 equal to i+1 zero-padded
        // to two digits. For example, position 9 gets "10", dateRanges[9] "10.24-11.22" and
        // signNames[9]. A range reads month.day to month.day, so "3.21-4.19" runs from March 21 to
        // April 19.
        list.add(new XingZuoModel("01", dateRanges[0], signNames[0]));
        list.add(new XingZuoModel("02", dateRanges[1], signNames[1]));
        list.add(new XingZuoModel("03", dateRanges[2], signNames[2]));
        list.add(new XingZuoModel("04", dateRanges[3], signNames[3]));
        list.add(new XingZuoModel("05", dateRanges[4], signNames[4]));
        list.add(new XingZuoModel("06", dateRanges[5], signNames[5]));
        list.add(new XingZuoModel("07", dateRanges[6], signNames[6]));
        list.add(new XingZuoModel("08", dateRanges[7], signNames[7]));
        list.add(new XingZuoModel("09", dateRanges[8], signNames[8]));
        list.add(new XingZuoModel("10", dateRanges[9], signNames[9]));
        list.add(new XingZuoModel("11", dateRanges[10], signNames[10]));
        list.add(new XingZuoModel("12", dateRanges[11], signNames[11]));


        return list;
    }
}

/*
 * A LitePal record of one listing with image, category, title, score, tags and further text
 * fields. All fields are public Strings and stay null until set.
 */
package lantalix.aicier.wangluo.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String image; //图片
    public String type; //分類
    public String title;
    public String score; //分数
    public String biaoqian; //标签
    public String huamian;
    public String renqi;
    public String yunyingshang;
    public String sysId;
}

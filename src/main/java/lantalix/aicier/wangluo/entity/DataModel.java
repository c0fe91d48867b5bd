/*
 * A serializable LitePal record holding only an image and a title. Both are public and stay null
 * until set.
 */
package lantalix.aicier.wangluo.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {

    public String image;
    public String title;
}

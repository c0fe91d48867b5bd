/*
 * A LitePal record of one measurement, with current, download and upload speed, packet, delay and
 * time all stored as text. Each setter returns this, so a record can be filled in one chained
 * expression before it is saved.
 */
package lantalix.aicier.wangluo.entity;

import org.litepal.crud.LitePalSupport;

public class RecorModel extends LitePalSupport {

    private Long id;
    private String curSpeed;
    private String downSpeed;
    private String upSpeed;
    private String packet;
    private String delayTime;

    public Long getId() {
        return id;
    }

    /**
     * id is a boxed Long, so it stays null rather than 0 when it is never set.
     */
    public RecorModel setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * time is kept as a String, so callers must format it before calling setTime.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public RecorModel setTime(String time) {
        this.time = time;
        return this;
    }

    public String getDownSpeed() {
        return downSpeed;
    }

    public RecorModel setDownSpeed(String downSpeed) {
        this.downSpeed = downSpeed;
        return this;
    }

    public String getCurSpeed() {
        return curSpeed;
    }

    public RecorModel setCurSpeed(String curSpeed) {
        this.curSpeed = curSpeed;
        return this;
    }

    public String getUpSpeed() {
        return upSpeed;
    }

    public RecorModel setUpSpeed(String upSpeed) {
        this.upSpeed = upSpeed;
        return this;
    }

    public String getPacket() {
        return packet;
    }

    public RecorModel setPacket(String packet) {
        this.packet = packet;
        return this;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public RecorModel setDelayTime(String delayTime) {
        this.delayTime = delayTime;
        return this;
    }
}

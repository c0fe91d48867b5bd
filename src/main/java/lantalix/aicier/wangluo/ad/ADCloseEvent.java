/*
 * EventBus message with no data, handled by adClose in AdActivity and AdFragment.
 */
package lantalix.aicier.wangluo.ad;

/**
 * 视频观看结束
 */
public class ADCloseEvent {
    public ADCloseEvent() {
    }
}

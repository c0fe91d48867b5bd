/*
 * EventBus message with no data; the adDialogClose handlers clear isShowDialog when it arrives.
 */
package lantalix.aicier.wangluo.ad;

public class ADDialogCloseEvent {
    public ADDialogCloseEvent() {
    }
}

/*
 * Transfer progress counters. Each field is volatile, so a value written on one thread is visible
 * to readers on other threads.
 */
package lantalix.aicier.wangluo.entity;

public class Info{

    public volatile double speed;//当前下载速度
    public volatile int totalByte;//总字节
    public volatile int hadfinishByte;//已完成字节
}

/*
 * Plain holder of three ints; each reads 0 until set, so a caller using them before the settings
 * arrive gets no interval and no limit.
 */
package com.elvivan.module.valvirio.bean;

/**
 * Settings of the AI anime task (painting_new/get_common_info): how often and how many times the
 * making screen asks for the result, and the longest video accepted, in seconds.
 */
public class ValviRioConfigBean {
    private int loop_interval;
    /**
     * A count of asks, not a duration.
     */
    private int loop_max;
    private int max_second;

    public int getLoop_interval() { return loop_interval; }
    public void setLoop_interval(int loop_interval) { this.loop_interval = loop_interval; }
    public int getLoop_max() { return loop_max; }
    public void setLoop_max(int loop_max) { this.loop_max = loop_max; }
    public int getMax_second() { return max_second; }
    public void setMax_second(int max_second) { this.max_second = max_second; }
}

package com.gartevik.patternguesturelock;

/**
 * 解锁点状态
 */
public class PatternDotState {
    /**
     * 圆点的半径
     */
    float radius;
    /**
     * 圆点的初始x坐标
     */
    float x = Float.MIN_VALUE;
    /**
     * 圆点的初始y坐标
     */
    float y = Float.MIN_VALUE;
}

/*
 * Single callback that passes the int id of the chosen item.
 */
package com.zenmeto.egold.listener;

public interface OnWhichItemSelectedListener {

    void onSwitch(int id);

}

package com.zenmeto.egold.utils;

/**
 * The app's permission checker; MainActivityNew only declares a field of
 * this type and never uses it.
 */
public class PermissionsChecker {
}

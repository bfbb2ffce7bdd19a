package com.zenmeto.egold.utils;

/**
 * Stands in for the app's missing permission checker; MainActivityNew only declares a field of
 * this type and never uses it.
 */
public class PermissionsChecker {
}

/*
 * Declares class g with one static no-argument method, a(), whose body is empty.
 */
package com.dalvevan.preschool;

public class g {
    // Called by each lesson screen's onBackPressed before it returns to Home_menu.
    public static void a() {
    }
}

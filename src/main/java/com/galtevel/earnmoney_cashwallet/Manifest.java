/*
 * Holds the package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.galtevel.earnmoney_cashwallet;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galtevel.earnmoney_cashwallet.permission.C2D_MESSAGE";
    }
}

/* Stand-in for the in-app billing library's TransactionDetails: no store, so no purchase details. */
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}

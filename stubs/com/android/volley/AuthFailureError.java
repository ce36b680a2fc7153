// Stand-in for Volley's AuthFailureError.
package com.android.volley;

/**
 * Extends Exception directly; Volley's AuthFailureError extends VolleyError.
 */
public class AuthFailureError extends Exception {
}

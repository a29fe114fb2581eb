// Stand-in for the crash-report kit handed to a.a.a.a.f.with at start-up: does nothing.
package com.c.a;

public class a_2 {
}

/*
 * Holds two Frame arrays and a count, all public and without initializers, so the arrays start
 * null and the count zero.
 */
package b.syvalin;

import syvalin.Frame;

public final class Group
{
            public Frame[] primary;
            public Frame[] secondary;
          public int count;
}

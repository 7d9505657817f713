/*
 * Declares a public subclass that adds no fields or methods.
 */
package c.c.a.a.z;

public class d_2 extends c.c.a.a.k.e.a_2 {
}

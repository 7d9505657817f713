package c.c.a.a.k.e;

/**
 * Stand-in for the shrunk Material class that c.c.a.a.z.d_2 extends: no served class has its name
 * and a no-argument constructor, and d_2 uses nothing of it, so it declares no members.
 */
public class a_2 {
}

/*
 * Holds two colour resource ids as static fields, which stay zero until assigned.
 */
package city.resource;

/**
 * 颜色
 */
@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
public class ColorIds {
	public static int primary;
	public static int black;
}

// Stand-in for Minecraft's ingredient (class_1856); the mod only names it.
package net.minecraft;

public class class_1856 {
}

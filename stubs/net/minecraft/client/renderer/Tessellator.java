// Stand-in for the game (Minecraft 1.7.10): reports each quad it is given as a line (the texture
// bound last, then its top-left and bottom-right corners with their texture coordinates, in screen
// coordinates after the GL11 scale) instead of drawing it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	private final List<double[]> vertices = new ArrayList<double[]>();

	public void func_78382_b() {
		vertices.clear();
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices.add(new double[] {x * GL11.scale, y * GL11.scale, u, v});
	}

	public void func_78381_a() {
		double[] first = vertices.get(0);
		double[] last = first;
		for (double[] vertex : vertices) {
			if (vertex[0] + vertex[1] < first[0] + first[1]) first = vertex;
			if (vertex[0] + vertex[1] > last[0] + last[1]) last = vertex;
		}
		System.out.printf("quad %s (%.1f,%.1f uv %.4f,%.4f)-(%.1f,%.1f uv %.4f,%.4f)%n", Minecraft.func_71410_x().field_71446_o.bound,
				first[0], first[1], first[2], first[3], last[0], last[1], last[2], last[3]);
		vertices.clear();
	}
}

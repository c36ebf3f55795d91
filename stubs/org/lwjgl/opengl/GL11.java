// Stand-in for LWJGL: of the OpenGL state, keeps only the scale, which the drawing stand-ins apply.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public class GL11 {
	public static final int GL_BLEND = 0x0BE2;

	/** The scale that glScalef set, until glPopMatrix. */
	public static float scale = 1.0F;
	private static final Deque<Float> matrices = new ArrayDeque<Float>();

	public static void glPushMatrix() {
		matrices.push(scale);
	}

	public static void glPopMatrix() {
		scale = matrices.pop();
	}

	/**
	 * Only x is kept, while OpenGL scales along all three axes.
	 */
	public static void glScalef(float x, float y, float z) {
		scale *= x;
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}
}

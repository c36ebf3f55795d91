package com.dallaNix.beautifulplayerlist.utils;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class RenderUtils {

    public static void drawResizedRect(int x, int y, int textureX, int textureY, int width, int height)
    {
        // Crops a width x height region at the texture offsets of a 256x256 texture, drawn at its size.
        drawResizedRect(x, y, width, height, 256, 256, textureX, textureY, width, height);
    }

    public static void drawResizedRect(int x, int y, int width, int height, int textureWidth, int textureHeight, int textureX, int textureY, int textureUsedWidth, int textureUsedHeight)
    {
        double widthStep = 1.0D / textureWidth;
        double heightStep = 1.0D / textureHeight;
        // Texel offsets become 0..1 UV coordinates. For example, textureX 16 on a 256-wide texture
        // gives u = 0.0625.
        drawResizedRect(x, y, x + width, y + height, textureX * widthStep, textureY * heightStep, (textureX + textureUsedWidth) * widthStep, (textureY + textureUsedHeight) * heightStep);
    }

    public static void drawResizedRect(int x, int y, int width, int height)
    {
        // This maps the whole texture (UV 0..1) onto the rectangle.
        drawResizedRect(x, y, x + width, y + height, 0,0,1,1);
    }

    private static void drawResizedRect(int startX, int startY, int endX, int endY, double u, double v, double u2, double v2)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // The vertices go counter-clockwise from bottom-left, and each corner pairs with its
        // matching UV corner.
        tessellator.func_78374_a(startX, endY, 0, u, v2);
        tessellator.func_78374_a(endX, endY, 0, u2, v2);
        tessellator.func_78374_a(endX, startY, 0, u2, v);
        tessellator.func_78374_a(startX, startY, 0, u, v);
        tessellator.func_78381_a();
    }

    /**
     * Draws a scaled string.
     * The coords X and Y will be used as definitive coordinates and not scaled.
     */
    public static void drawString(GuiScreen gui, FontRenderer fontRenderer, String text, int x, int y, int color, float scale)
    {
        GL11.glPushMatrix();
        // The position is divided by scale so that, after glScalef, the text lands at the given
        // unscaled screen point.
        GL11.glScalef(scale, scale, scale);
        gui.func_73731_b(fontRenderer, text, Math.round(x / scale), Math.round(y / scale), color);
        // Popping the matrix restores it, so the scale does not leak into later drawing.
        GL11.glPopMatrix();
    }

    /**
     * Draws a scaled string with its center at X and height of Y.
     * The coords X and Y will be used as definitive coordinates and not scaled.
     */
    public static void drawCenteredString(GuiScreen gui, FontRenderer fontRenderer, String text, int x, int y, int color, float scale)
    {
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);
        gui.func_73732_a(fontRenderer, text, Math.round(x / scale), Math.round(y / scale), color);
        GL11.glPopMatrix();
    }
}

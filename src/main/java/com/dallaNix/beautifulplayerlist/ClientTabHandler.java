/*
 * Draws a replacement player-list overlay while connected to a server. It runs on the PLAYER_LIST
 * pre-render event, builds a layout unit from the screen height and Config.scale, draws the
 * header, the player table and the footer, then cancels the event so the vanilla list is skipped.
 * Every size is a multiple of step(), and the text scale is derived from it. The render methods
 * share the field top as a vertical cursor: renderHeader resets it and each later method draws
 * from it and advances it, so they must run in the order renderGUI uses. Rows come from the client
 * network handler, and prefixes and footer values come from the TabInfo set through updateInfo.
 */
package com.dallaNix.beautifulplayerlist;

import com.dallaNix.beautifulplayerlist.utils.MathUtils;
import com.dallaNix.beautifulplayerlist.utils.RenderUtils;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * Replaces the vanilla player list overlay on servers
 */

@SideOnly(Side.CLIENT)
public class ClientTabHandler extends GuiScreen {
	
	/**
	 * Screen height is divided by this to get one step, so with Config.scale 1 a 240-pixel-high
	 * screen gives step 6.
	 */
	private static final int STEP_SCALE_FACTOR = 40;
	
	private static final float FONT_VERTICAL_OFFSET   = 0.2F;
	
	private static final int   TAB_TOP_OFFSET         = 1;
	private static final int   TAB_HALF_WIDTH         = 21;
	/**
	 * With step 6 the box runs from y 6 to 156, and the label, table and footer all end up drawn
	 * inside it.
	 */
	private static final int   TAB_HEIGHT             = 25; 
	
	private static final float SERVER_LABEL_TOP_OFFSET    = 1.0F;
	private static final float SERVER_LABEL_BOTTOM_OFFSET = 0.5F;
	private static final int   SERVER_LABEL_SCALE         = 2;
	private static final int   SERVER_LABEL_HALF_WIDTH    = 10;
	private static final int   SERVER_LABEL_HEIGHT        = 6;
	private static final float HEADER_FONT_SIZE           = 1.2F;

	private static final float NICKNAME_SIZE      = 0.8F;
	private static final int   MAX_NICKNAME_LENGTH = 12;
	private static final int   TABLE_COLS         = 3;
	private static final int   TABLE_ROWS         = 9;
	private static final float TABLE_SPACING      = 0.25F;
	private static final float TABLE_COL_SPACING  = 0.75F;
	private static final float FIELD_WIDTH        = 13.5F;
	
	private static final int   FOOTER_OFFSET      = 2;

	// PING ICONS
	private static final int PING_ICON_X = 0;
	private static final int PING_ICON_Y = 176;
	private static final int PING_ICON_WIDTH = 10;
	private static final int PING_ICON_HEIGHT = 8;
	
	/**
	 * Section-sign prefix of the game's formatting codes, used both when building prefixed names
	 * and when stripping them.
	 */
	public static final char COLOR_CHAR = '\u00A7';
	
	enum Color {
		// val = A * 2^24 + RGB
		BACKGROUND(0, 111),
		BACKGROUND_LIST(0, 82),
		WHITE(0xFFFFFF),
		PLAYER_NAME(0x909090)
		;	
		
		public int val;
		
		/**
		 * Packs alpha into the top byte, so BACKGROUND(0, 111) becomes 111 * 2^24, which is black
		 * at alpha 111 of 255.
		 */
		Color(int rgb, int a) {
        	val = rgb + a * 16777216;
        }
		
		Color(int rgb) {
			val = rgb;
			// An RGB-only value gets 2^24 subtracted, which wraps to alpha 0xFF; WHITE becomes -1
			// (0xFFFFFFFF) and PLAYER_NAME becomes 0xFF909090. Larger values are kept as given.
			if (val <= 0xFFFFFF) {
				val = rgb - 16777216;
			}
        }
		
		
	}
	
	// Find colors in text
	public static final Pattern STRIP_COLOR_PATTERN = Pattern.compile("(?i)" + String.valueOf(COLOR_CHAR) + "[0-9A-FK-OR]");
	
	/**
	 * Shared handler instance
	 */
	private static ClientTabHandler INSTANCE = new ClientTabHandler(); 
	public static ClientTabHandler getInstance() { return INSTANCE; }
	
	private Minecraft mc = Minecraft.func_71410_x();
	
	/**
	 * Starts empty, so before the first updateInfo every prefix lookup returns null and the footer
	 * shows zeros.
	 */
	private TabInfo info;
	
	public ClientTabHandler() {
		info = new TabInfo();
	}
	
	public void updateInfo(TabInfo info) { 
		this.info = info; 
	}
	
	
	/**
	 * Removes formatting codes from the string
	 * 
	 * @param str
	 * @return
	 */
	public static String stripColorFromString(String str) {
		// Null is passed through instead of being matched.
		if (str == null) return null;
		
		return STRIP_COLOR_PATTERN.matcher(str).replaceAll("");
	}
	
	private int scaleFactor;
	private int width;
	private int height;
	private int centerX;
	/**
	 * Vertical cursor, reset by renderHeader and advanced by each later render step within one
	 * frame.
	 */
	private int top;
	
	private int _step;
	protected int step() { return _step; }
	protected int step(int times) { return step() * times; }
	/**
	 * Truncates toward zero; with step 6, step(0.2F) is 1 and step(1.7F) is 10.
	 */
	protected int step(float times) { return (int) (step() * times); }
	
	private float _fontScale;
	protected float fontScale() { return _fontScale; }
	protected float fontScale(float scale) { return _fontScale * scale; }

	/**
	 * Обработчик отображения списка. Замена DrawPlayerList из GuiPlayerTabOverlay
	 * 
	 * @param event
	 */
	@SubscribeEvent
	public void onRenderGameOverlayServer(RenderGameOverlayEvent.Pre event) {
		
		// Not in solo world
		if (mc.func_71356_B())
			return;
		if (event.type != RenderGameOverlayEvent.ElementType.PLAYER_LIST)
			return;
			
		// Prepare
		this.scaleFactor = event.resolution.func_78325_e();
		// Layout fields are recomputed on every event, so resizing the window takes effect on the
		// next frame.
		this.width = event.resolution.func_78326_a();
		this.height = event.resolution.func_78328_b();
		// Rounds the center up for odd widths: 427 gives 213 + 1 = 214.
		this.centerX = width / 2 + width % 2;
		this._step = Math.round(((float) height) / STEP_SCALE_FACTOR * Config.scale);
		// Turns one step into a text scale factor; fontScale(x) then multiplies it by x.
		this._fontScale = ((float) step()) / mc.field_71466_p.field_78288_b;
		
		// RENDER!
		renderGUI();
		
		// Cancel rendering
		event.setCanceled(true);

	} /* End onRenderGameOverlayServer */
	
	
	/**
	 * Renders gui of tab menu
	 */
	protected void renderGUI() {
	    mc.field_71424_I.func_76320_a("playerList");
	    
		renderHeader();
		renderPlayerList();
		
		renderFooter();

	    mc.field_71424_I.func_76319_b();		
	}
	
	protected void renderHeader() {

		// Reset on every frame so the cursor does not keep growing.
		top = step(TAB_TOP_OFFSET);
		
		int bottom = top  + step(TAB_HEIGHT);
		int left = centerX - step(TAB_HALF_WIDTH);
		int right = centerX + step(TAB_HALF_WIDTH);
		
		// Draw background
		func_73734_a(left, top, right, bottom, Color.BACKGROUND.val);
		
		// Draw label
		top += step(SERVER_LABEL_TOP_OFFSET);
		
		GL11.glPushMatrix();
        // Blending is turned on only for the label texture and turned off again before the pop.
        GL11.glEnable(GL11.GL_BLEND);

        // Resets the tint so a color left by earlier drawing does not tint the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.field_71446_o.func_110577_a(Resource.LABEL.val);
        RenderUtils.drawResizedRect(centerX - step(SERVER_LABEL_HALF_WIDTH),
    			top,
    			step(SERVER_LABEL_HALF_WIDTH * 2),
    			step(SERVER_LABEL_HEIGHT));
        
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
		
        // Draw hello message
        top += step(SERVER_LABEL_HEIGHT - SERVER_LABEL_BOTTOM_OFFSET);
        
        String helloMessage = I18n.func_135052_a("gui.beautifulplayerlist.hello", mc.field_71439_g.getDisplayName());
        RenderUtils.drawCenteredString(this, mc.field_71466_p, helloMessage, centerX, top, Color.WHITE.val, fontScale(HEADER_FONT_SIZE));
        
        // Moves past the greeting by 1.7 steps, truncated to 10 pixels at step 6.
        top += step(HEADER_FONT_SIZE + 0.5F);
	}
	
	/**
	 * Renders player list table
	 */
	protected void renderPlayerList() {		
		NetHandlerPlayClient netHandler = mc.func_147114_u();
		
		//Render player list
		
		int cols = Math.min(MathUtils.ceilDiv(netHandler.field_147303_b.size(), TABLE_ROWS), TABLE_COLS);
		// One iterator is shared by all columns, so each column continues where the last one
		// stopped. Columns hold nine rows and are capped at three, so 20 players give 3 columns, 5
		// give 1, and names past the 27th are not drawn.
		Iterator<GuiPlayerInfo> players = netHandler.field_147303_b.iterator();
		
		int left = centerX - Math.round(step(FIELD_WIDTH) * ((float)cols/2) + step(TABLE_COL_SPACING) * ((float)(cols-1)/2));
		// Half-width of the table: at step 6 with 3 columns, 81 * 1.5 + 4 * 1 = 125.5, which
		// rounds to 126.
		int side = Math.round(step(FIELD_WIDTH) * ((float)cols/2) + step(TABLE_COL_SPACING) * ((float)(cols-1)/2));
		// The bottom is 9 rows of step plus 9 gaps of step(0.25F); at step 6 that is 54 + 9 = 63,
		// matching 9 row pitches of 7.
		func_73734_a(centerX - side - step(TABLE_SPACING),
				 	 top - step(SERVER_LABEL_BOTTOM_OFFSET),
				 	 centerX + side + step(TABLE_SPACING),
				 	 top + step(TABLE_ROWS) + step(TABLE_SPACING) * TABLE_ROWS,
				 	 Color.BACKGROUND_LIST.val);
		
		// For each column
		for (int col = 0; col < cols; col++) {
			// For each cell
			int localTop = top;
			// Stops early when the players run out, so the last column may be partly filled.
			for (int row = 0; row < TABLE_ROWS && players.hasNext(); row++) {
				GuiPlayerInfo player = players.next();

				// Render skull
		        GL11.glPushMatrix();
		        
		        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		        mc.field_71446_o.func_110577_a(Resource.STEVE.val);
		        RenderUtils.drawResizedRect(left, localTop - step(0.2F), step(), step());
		        
		        GL11.glPopMatrix();
				
				// Render ping
				int pingView;
				// Buckets the value into six icon rows; for example 250 is below 300, which gives
				// row 2.
				if (player.field_78829_b < 100) {
	    			pingView = 0;
	    		} else if (player.field_78829_b < 160) {
	    			pingView = 1;
	    		} else if (player.field_78829_b < 300) {
	    			pingView = 2;
				} else if (player.field_78829_b < 600) {
	    			pingView = 3;
				} else if (player.field_78829_b < 800) {
					pingView = 4;
	    		} else {
	    			pingView = 5;
	    		}
				
		        GL11.glPushMatrix();
		        
		        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		        mc.field_71446_o.func_110577_a(Resource.ICONS.val);
		        // The icon is taken from the 256x256 atlas at row PING_ICON_Y + pingView * 8, so
		        // row 2 reads v = 192.
		        RenderUtils.drawResizedRect(left + step(12.5F), localTop - step(0.2F), step(), step(0.8F),
		        		Resource.ICONS.width, Resource.ICONS.height,
		        		PING_ICON_X, PING_ICON_Y + pingView * PING_ICON_HEIGHT, PING_ICON_WIDTH, PING_ICON_HEIGHT);
		        
		        GL11.glPopMatrix();
				
				// Render nickname
				String nickname = player.field_78831_a; 
				// No entry, or an empty prefix, leaves the plain name.
				TabInfoPlayer infoPlayer = info.getPlayer(player.field_78831_a);
				if (infoPlayer != null && infoPlayer.prefix.length() > 0) {
					// Inserting the reset code after the prefix stops its formatting from carrying
					// over to the name.
					nickname = String.format("%s%cr %s",
							infoPlayer.prefix, COLOR_CHAR,
							nickname);
				}
					
				// String shortener
				int widthLimit = step(10.5F);
				
				// Width is searched on the text with its formatting codes removed.
				String string = stripColorFromString(nickname);

				int pos_from = 0;
				int pos_to = string.length();
				int pos;
				int width;
				
				// Binary search that halves the range until the bounds are adjacent and the last
				// measured prefix fits. A 4-character name that fits completely ends with pos 3,
				// because the full length is never measured.
				do {
					pos = (pos_to + pos_from) / 2;
					width = Math.round(mc.field_71466_p.func_78256_a(string.substring(0, pos)) * fontScale(NICKNAME_SIZE));
					
					if (width > widthLimit) {
					    pos_to = pos;
					} else {
					    pos_from = pos;
					}
				} while (!(pos_from >= pos_to - 1 && width <= widthLimit));
				
				// Replace last letter by '...' if necessary

				pos += nickname.length() - string.length();  // Take into account color codes
				
				// If the cut lands just after a section sign, it moves past that code's letter so
				// the pair is not split.
				if (nickname.charAt(pos - 1) == COLOR_CHAR) {
					pos++;
				}
				// Turns the result into a count of kept characters; in the 4-character example pos
				// becomes 4 and the name is not cut.
				pos += 1;
				
				if (nickname.length() > pos) {
					// Keeps the first pos - 1 characters and appends a single ellipsis character.
					nickname = nickname.substring(0, pos - 1).concat("\u2026"); // <- ellipsis ligature
				}
				
				RenderUtils.drawString(this, mc.field_71466_p, nickname, left + step(1.25F), localTop, Color.PLAYER_NAME.val, fontScale(NICKNAME_SIZE));
				
		        // Row pitch is step(1.25F), which is 7 at step 6.
		        localTop += step(1.25F);
			}
			
			// Moves to the next column by step(14.25F), which is 85 at step 6.
			left += step(FIELD_WIDTH + TABLE_COL_SPACING);
		}
		
		// Advances 11 steps (66 at step 6), which clears the table background's 63-pixel height.
		top += step(11.0F);
	}
	
	protected void renderFooter() {

		// Adds raw pixels, not steps.
		top += FOOTER_OFFSET;
		String footerMessage = I18n.func_135052_a("gui.beautifulplayerlist.players_count", info.playerCount, info.playerLimit);														
        RenderUtils.drawCenteredString(this, mc.field_71466_p, footerMessage, centerX, top + step(2), Color.WHITE.val, fontScale());
	
		top += step(2);
    	
        footerMessage = I18n.func_135052_a("gui.beautifulplayerlist.balance", info.balance);
        // Places the balance right of center by round(step(21) * 0.334), which is 42 at step 6;
        // the TPS text below mirrors it to the left.
        RenderUtils.drawCenteredString(this, mc.field_71466_p, footerMessage, centerX + (int) Math.round(step(TAB_HALF_WIDTH) * 0.334), top + step(2), Color.WHITE.val, fontScale());
        
        footerMessage = I18n.func_135052_a("gui.beautifulplayerlist.tps", info.serverTps);
        RenderUtils.drawCenteredString(this, mc.field_71466_p, footerMessage, centerX - (int) Math.round(step(TAB_HALF_WIDTH) * 0.334), top + step(2), Color.WHITE.val, fontScale());
	}

}

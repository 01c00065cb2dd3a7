/*
 * Draws bitmap text, with each character mapped to a frame index of a shared image.
 */
package se.galmevik.sprayordye;

class c_Font {

// global fields
	c_Image m_image = null;
	c_StringMap m_mappingTable = null;
// constructor 
	public final c_Font m_Font_new(c_Image pImage, String pTextData){
		m_image = pImage;
		m_mappingTable = (new c_StringMap()).m_StringMap_new();
		// maps each character code to its frame index in the image
		for (int i = 0; i <= pTextData.length() - 1; i = i + 1) {
			// A glyph's frame index is the position of its character in pTextData, keyed by its
			// character code as a string.
			m_mappingTable.p_Add(String.valueOf((int)pTextData.charAt(i)), i);
		}
		bb_std_lang.debugLog("Font initialized");
		return this;
	}

// empty constructor 
	public final c_Font m_Font_new2(){
		return this;
	}

	public final int p_DrawText(String text, int x, int y, boolean centerScreen){
		if (centerScreen == true) {
			// Each glyph advances 16 pixels (dx 8, doubled), so "HELLO" shifts left by 40;
			// newlines count toward the length.
			x -= text.length() * 16 / 2;
		}
		int dx = 0;
		int posx = 0;
		for (int i = 0; i <= text.length() - 1; i = i + 1) {
			if (text.charAt(i) == 10) {
				//(10=newline) 
				dx = 0;
				y += 20;
			} else {
				posx = m_mappingTable.p_Get(String.valueOf((int)text.charAt(i)));
				bb_globals.g_DrawImageZoomed(m_image, dx * 2 + x, y, posx, false);
				dx += 8;
			}
		}
		return 0;
	}
}

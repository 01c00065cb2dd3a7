/*
 * Holds the current drawing state: a 2D affine matrix (ix, iy, jx, jy, tx, ty), color, alpha,
 * blend, scissor, font and a matrix stack. p_Validate sends the matrix to the render device only
 * when m_matDirty is set, and then clears the flag.
 */
package se.galmevik.sprayordye;

class c_GraphicsContext {
	c_Image m_defaultFont = null;
	c_Image m_font = null;
	int m_firstChar = 0;
	int m_matrixSp = 0;
	float m_ix = 1.0f;
	float m_iy = 0.0f;
	float m_jx = 0.0f;
	float m_jy = 1.0f;
	float m_tx = 0.0f;
	float m_ty = 0.0f;
	int m_tformed = 0;
	int m_matDirty = 0;
	float m_color_r = 0.0f;
	float m_color_g = 0.0f;
	float m_color_b = 0.0f;
	float m_alpha = 0.0f;
	int m_blend = 0;
	float m_scissor_x = 0.0f;
	float m_scissor_y = 0.0f;
	float m_scissor_width = 0.0f;
	float m_scissor_height = 0.0f;
	float[] m_matrixStack = new float[192];
	
	public final c_GraphicsContext m_GraphicsContext_new() {
		return this;
	}
	
	public final int p_Validate() {
		if (m_matDirty != 0) {
			// The values come from the global g_context, not from this instance's fields.
			bb_graphics.g_renderDevice.SetMatrix(bb_graphics.g_context.m_ix, bb_graphics.g_context.m_iy, bb_graphics.g_context.m_jx, bb_graphics.g_context.m_jy, bb_graphics.g_context.m_tx, bb_graphics.g_context.m_ty);
			m_matDirty = 0;
		}
		return 0;
	}
}

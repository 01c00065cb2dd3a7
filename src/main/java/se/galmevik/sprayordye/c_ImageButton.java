/*
 * Clickable image with a rectangular hit box computed once at construction. HitTest starts a click
 * count when a point lies inside the box. Update advances that count until it reaches
 * clickDuration, and Render draws a darkened copy over the image while the count is nonzero.
 */
package se.galmevik.sprayordye;

class c_ImageButton{
	c_Image m_image=null;
	boolean m_enabled=false;
	int m_clickDuration=0;
	int m_left=0;
	int m_top=0;
	int m_right=0;
	int m_bottom=0;
	int m_clicked=0;
	public final c_ImageButton m_ImageButton_new(c_Image t__image,int t__x,int t__y,boolean t__center,int t__clickDuration){
		m_image=t__image;
		m_enabled=true;
		m_clickDuration=t__clickDuration;
		int t_imageWidthOver2=m_image.p_Width()/2;
		int t_imageHeightOver2=m_image.p_Height()/2;
		if(t__center){
			m_left=t__x-t_imageWidthOver2;
			m_top=t__y-t_imageHeightOver2;
			m_right=t__x+t_imageWidthOver2;
			m_bottom=t__y+t_imageHeightOver2;
		}else{
			m_left=t__x;
			m_top=t__y;
			// Without centering, the box is twice the image size. For example, a 101x40 image at
			// 10,20 halves to 50 and 20, giving right 210 and bottom 100.
			m_right=t__x+t_imageWidthOver2*4;
			m_bottom=t__y+t_imageHeightOver2*4;
		}
		return this;
	}
	public final c_ImageButton m_ImageButton_new2(){
		return this;
	}
	public final boolean p_HitTest(int t__x,int t__y){
		// Left and top edges are inclusive; right and bottom edges are exclusive.
		boolean t_ht=t__x>=m_left && t__x<m_right && t__y>=m_top && t__y<m_bottom;
		if(t_ht){
			m_clicked=1;
		}
		return t_ht;
	}
	public final void p_Update2(){
		// The count runs from 1 up to clickDuration and then drops to 0. With a duration of 0 or
		// 1, a click clears on the very next update.
		if(m_clicked>=m_clickDuration){
			m_clicked=0;
		}else if(m_clicked>0){
			m_clicked+=1;
		}
	}
	public final void p_Render(){
		bb_globals.g_DrawImageZoomed(m_image,m_left,m_top,0,false);
		if(m_clicked>0){
			// Draw a darkened overlay while the click feedback lasts
			bb_graphics.g_SetBlend(1);
			bb_graphics.g_SetColor(120.0f,120.0f,120.0f);
			bb_globals.g_DrawImageZoomed(m_image,m_left,m_top,0,false);
			bb_graphics.g_SetBlend(0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}

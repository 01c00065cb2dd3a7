package se.galmevik.sprayordye;

class bb_graphics{
static gxtkGraphics g_device;
static c_GraphicsContext g_context;
static gxtkGraphics g_renderDevice;
static public int g_SetGraphicsDevice(gxtkGraphics t_dev){
	g_device=t_dev;
	return 0;
}
static public int g_SetFont(c_Image t_font,int t_firstChar){
	g_context.m_font=t_font;
	g_context.m_firstChar=t_firstChar;
	return 0;
}
/**
 * Sets the current matrix and marks it dirty; p_Validate sends it before the next draw.
 */
static public int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
	g_context.m_ix=t_ix;
	g_context.m_iy=t_iy;
	g_context.m_jx=t_jx;
	g_context.m_jy=t_jy;
	g_context.m_tx=t_tx;
	g_context.m_ty=t_ty;
	g_context.m_matDirty=1;
	return 0;
}
/**
 * Multiplies the given matrix onto the current one, so it applies first to what is drawn.
 */
static public int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
	c_GraphicsContext t_c=g_context;
	float t_ix2=t_c.m_ix*t_ix+t_c.m_jx*t_iy;
	float t_iy2=t_c.m_iy*t_ix+t_c.m_jy*t_iy;
	float t_jx2=t_c.m_ix*t_jx+t_c.m_jx*t_jy;
	float t_jy2=t_c.m_iy*t_jx+t_c.m_jy*t_jy;
	float t_tx2=t_c.m_ix*t_tx+t_c.m_jx*t_ty+t_c.m_tx;
	float t_ty2=t_c.m_iy*t_tx+t_c.m_jy*t_ty+t_c.m_ty;
	g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
	return 0;
}
static public int g_Translate(float t_x,float t_y){
	g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	return 0;
}
/**
 * The angle is in degrees.
 */
static public int g_Rotate(float t_angle){
	float t_c=(float)Math.cos(Math.toRadians(t_angle));
	float t_s=(float)Math.sin(Math.toRadians(t_angle));
	g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	return 0;
}
static public int g_Scale(float t_x,float t_y){
	g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	return 0;
}
static public int g_PushMatrix(){
	int t_sp=g_context.m_matrixSp;
	float[] t_m=g_context.m_matrixStack;
	t_m[t_sp+0]=g_context.m_ix;
	t_m[t_sp+1]=g_context.m_iy;
	t_m[t_sp+2]=g_context.m_jx;
	t_m[t_sp+3]=g_context.m_jy;
	t_m[t_sp+4]=g_context.m_tx;
	t_m[t_sp+5]=g_context.m_ty;
	g_context.m_matrixSp=t_sp+6;
	return 0;
}
static public int g_PopMatrix(){
	int t_sp=g_context.m_matrixSp-6;
	float[] t_m=g_context.m_matrixStack;
	g_SetMatrix(t_m[t_sp+0],t_m[t_sp+1],t_m[t_sp+2],t_m[t_sp+3],t_m[t_sp+4],t_m[t_sp+5]);
	g_context.m_matrixSp=t_sp;
	return 0;
}
/**
 * Colour values are 0 to 255. Outside a render the colour is only kept in the context.
 */
static public int g_SetColor(float t_r,float t_g,float t_b){
	g_context.m_color_r=t_r;
	g_context.m_color_g=t_g;
	g_context.m_color_b=t_b;
	if(g_renderDevice!=null){
		g_renderDevice.SetColor(t_r,t_g,t_b);
	}
	return 0;
}
/**
 * 0 is alpha blending, 1 additive.
 */
static public int g_SetBlend(int t_blend){
	g_context.m_blend=t_blend;
	if(g_renderDevice!=null){
		g_renderDevice.SetBlend(t_blend);
	}
	return 0;
}
static public int g_BeginRender(){
	g_renderDevice=g_device;
	g_context.m_matrixSp=0;
	g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
	g_SetColor(255.0f,255.0f,255.0f);
	g_context.m_alpha=1.0f;
	g_renderDevice.SetAlpha(1.0f);
	g_SetBlend(0);
	return 0;
}
/**
 * After this, drawing calls do nothing until the next g_BeginRender.
 */
static public int g_EndRender(){
	g_renderDevice=null;
	return 0;
}
static public int g_DeviceWidth(){
	return g_device.Width();
}
static public int g_DeviceHeight(){
	return g_device.Height();
}
/**
 * Returns null when the file can't be read. The image is cut into frameCount frames of equal width,
 * side by side.
 */
static public c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
	gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
	if(t_surf==null){
		return null;
	}
	return (new c_Image()).m_Image_new(t_surf,t_frameCount);
}
static public int g_Cls(float t_r,float t_g,float t_b){
	if(g_renderDevice==null){
		return 0;
	}
	g_renderDevice.Cls(t_r,t_g,t_b);
	return 0;
}
static public int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
	if(g_renderDevice==null){
		return 0;
	}
	g_context.p_Validate();
	g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
	return 0;
}
/**
 * The frame's top left corner lands at x,y; rotation (degrees) and scale turn around that point.
 */
static public int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
	if(g_renderDevice==null){
		return 0;
	}
	c_Frame t_f=t_image.m_frames[t_frame];
	g_PushMatrix();
	g_Translate(t_x,t_y);
	g_Rotate(t_rotation);
	g_Scale(t_scaleX,t_scaleY);
	g_context.p_Validate();
	g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
	g_PopMatrix();
	return 0;
}
}

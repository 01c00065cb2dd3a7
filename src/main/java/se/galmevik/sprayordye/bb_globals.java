/*
 * Holds the game's shared images, sounds, font and zoom factors as static fields, loads them, and
 * draws through the zoom. g_LoadImages and g_LoadSounds fill the fields from asset files, and
 * g_LoadSounds needs the array that bbInit allocates. The draw helpers take coordinates in
 * unzoomed units and multiply them by g_zoomX and g_zoomY. bbInit sets both to 0, so other code
 * must set them before anything is drawn.
 */
package se.galmevik.sprayordye;

class bb_globals{
static c_Image g_imgBackground;
static c_Image g_imgChair;
static c_Image g_imgSofa;
static c_Image g_imgView;
static c_Image g_imgLeftDoor;
static c_Image g_imgRightDoor;
static c_Image g_imgPainting;
static c_Image g_imgBaldy;
static c_Image g_imgPunk;
static c_Image g_imgGirl;
static c_Image g_imgWomanInPaiting;
static c_Image g_imgHero;
static c_Image g_imgActionComb;
static c_Image g_imgActionCut;
static c_Image g_imgActionSpray;
static c_Image g_imgPerm;
static c_Image g_imgStereo;
static c_Image g_imgTitle;
static c_Image g_imgArrow;
static c_Image g_imgButtonComb;
static c_Image g_imgButtonScissor;
static c_Image g_imgButtonSpraycan;
static c_Image g_imgLeftArrow;
static c_Image g_imgRightArrow;
static c_Image g_imgSprayometer;
static c_Image g_imgMultiplier;
static c_Image g_imgMonologue;
static c_Image g_imgHouseMouse;
static c_Image g_imgPause;
static c_Image g_imgFont;
/**
 * Per-axis factors from game units to screen units. Each draw helper multiplies positions and
 * sizes by them.
 */
static float g_zoomX;
static float g_zoomY;
static c_Font g_textFont;
/**
 * Each image passes its second argument and m_DefaultFlags unchanged to bb_graphics.g_LoadImage,
 * and the result is stored directly in its field.
 */
static public int g_LoadImages(){
	g_imgBackground=bb_graphics.g_LoadImage("background.png",1,c_Image.m_DefaultFlags);
	g_imgChair=bb_graphics.g_LoadImage("chair.png",1,c_Image.m_DefaultFlags);
	g_imgSofa=bb_graphics.g_LoadImage("sofa.png",1,c_Image.m_DefaultFlags);
	g_imgView=bb_graphics.g_LoadImage("view.png",3,c_Image.m_DefaultFlags);
	g_imgLeftDoor=bb_graphics.g_LoadImage("leftDoor.png",13,c_Image.m_DefaultFlags);
	g_imgRightDoor=bb_graphics.g_LoadImage("rightDoor.png",13,c_Image.m_DefaultFlags);
	g_imgPainting=bb_graphics.g_LoadImage("painting.png",7,c_Image.m_DefaultFlags);
	g_imgBaldy=bb_graphics.g_LoadImage("baldy.png",18,c_Image.m_DefaultFlags);
	g_imgPunk=bb_graphics.g_LoadImage("punk.png",18,c_Image.m_DefaultFlags);
	g_imgGirl=bb_graphics.g_LoadImage("girl.png",24,c_Image.m_DefaultFlags);
	g_imgWomanInPaiting=bb_graphics.g_LoadImage("womanInPainting.png",24,c_Image.m_DefaultFlags);
	g_imgHero=bb_graphics.g_LoadImage("afro.png",14,c_Image.m_DefaultFlags);
	g_imgActionComb=bb_graphics.g_LoadImage("comb.png",1,c_Image.m_DefaultFlags);
	g_imgActionCut=bb_graphics.g_LoadImage("scissor.png",1,c_Image.m_DefaultFlags);
	g_imgActionSpray=bb_graphics.g_LoadImage("spraycan.png",1,c_Image.m_DefaultFlags);
	g_imgPerm=bb_graphics.g_LoadImage("perm.png",1,c_Image.m_DefaultFlags);
	g_imgStereo=bb_graphics.g_LoadImage("stereo.png",2,c_Image.m_DefaultFlags);
	g_imgTitle=bb_graphics.g_LoadImage("startscreen.png",1,c_Image.m_DefaultFlags);
	g_imgArrow=bb_graphics.g_LoadImage("arrow.png",2,c_Image.m_DefaultFlags);
	g_imgButtonComb=bb_graphics.g_LoadImage("comb2x.png",1,c_Image.m_DefaultFlags);
	g_imgButtonScissor=bb_graphics.g_LoadImage("scissor2x.png",1,c_Image.m_DefaultFlags);
	g_imgButtonSpraycan=bb_graphics.g_LoadImage("spraycan2x.png",1,c_Image.m_DefaultFlags);
	g_imgLeftArrow=bb_graphics.g_LoadImage("leftArrow.png",1,c_Image.m_DefaultFlags);
	g_imgRightArrow=bb_graphics.g_LoadImage("rightArrow.png",1,c_Image.m_DefaultFlags);
	g_imgSprayometer=bb_graphics.g_LoadImage("sprayometer.png",6,c_Image.m_DefaultFlags);
	g_imgMultiplier=bb_graphics.g_LoadImage("multiplier.png",4,c_Image.m_DefaultFlags);
	g_imgMonologue=bb_graphics.g_LoadImage("monologue.png",10,c_Image.m_DefaultFlags);
	g_imgHouseMouse=bb_graphics.g_LoadImage("mouse.png",6,c_Image.m_DefaultFlags);
	g_imgPause=bb_graphics.g_LoadImage("pause.png",1,c_Image.m_DefaultFlags);
	g_imgFont=bb_graphics.g_LoadImage("font.png",96,c_Image.m_DefaultFlags);
	// The text font is built from g_imgFont and a character string, so it must follow the line
	// that loads that image.
	g_textFont=new c_Font().m_Font_new(g_imgFont,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.,\"'?!@_*#$%&()+-/:;<=>[]^{|}~ ");
	return 0;
}
static c_Sound[] g_sndActions;
static c_Sound g_sndFail;
static public int g_LoadSounds(){
	// One extension serves all four effects, so changing it here switches every sound file at
	// once.
	String t_extension="ogg";
	// Slots 0, 1 and 2 take the comb, sax and spray files. A missing file leaves null in its slot,
	// which g_PlaySound ignores.
	g_sndActions[0]=bb_audio.g_LoadSound("sfx/comb."+t_extension);
	g_sndActions[1]=bb_audio.g_LoadSound("sfx/sax."+t_extension);
	g_sndActions[2]=bb_audio.g_LoadSound("sfx/spray."+t_extension);
	g_sndFail=bb_audio.g_LoadSound("sfx/fail."+t_extension);
	return 0;
}
static public int g_DrawImageZoomed(c_Image t_image,int t_x,int t_y,int t_frame,boolean t_flip){
	// Images are drawn at twice their size before zoom, and a flip negates only the horizontal
	// scale. For example, zoom 1.5 with a flip gives scales -3 and 3 and moves (10,20) to (15,30).
	int t_scaleAmount=2;
	if(t_flip){
		t_scaleAmount*=-1;
	}
	bb_graphics.g_DrawImage2(t_image,t_x*g_zoomX,t_y*g_zoomY,0.0f,t_scaleAmount*g_zoomX,2.0f*g_zoomY,t_frame);
	return 0;
}
static int g_gameTime;
static public int g_DrawRectZoomed(int t_x,int t_y,int t_w,int t_h){
	// All four values scale with zoom, so zoom 2 turns (5,5,10,10) into (10,10,20,20).
	bb_graphics.g_DrawRect(t_x*g_zoomX,t_y*g_zoomY,t_w*g_zoomX,t_h*g_zoomY);
	return 0;
}
}

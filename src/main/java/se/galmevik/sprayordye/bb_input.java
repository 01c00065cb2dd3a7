/*
 * Game-facing input calls that read the c_InputDevice set by g_SetInputDevice and show or hide the
 * soft keyboard through the BBGame host.
 */
package se.galmevik.sprayordye;

class bb_input{
static c_InputDevice g_device;
static public int g_SetInputDevice(c_InputDevice t_dev){
	g_device=t_dev;
	return 0;
}
static public int g_KeyHit(int t_key){
	return g_device.p_KeyHit(t_key);
}
static public int g_GetChar(){
	return g_device.p_GetChar();
}
static public int g_TouchHit(int t_index){
	// Touch i is key 384+i, so an index of 128 or more reaches past the 512 keys and reads 0.
	return g_device.p_KeyHit(384+t_index);
}
static public int g_TouchDown(int t_index){
	return g_device.p_KeyDown(384+t_index);
}
static public float g_TouchX(int t_index){
	return g_device.p_TouchX(t_index);
}
static public float g_TouchY(int t_index){
	return g_device.p_TouchY(t_index);
}
static public int g_EnableKeyboard(){
	BBGame.Game().SetKeyboardEnabled(true);
	return 0;
}
static public int g_DisableKeyboard(){
	BBGame.Game().SetKeyboardEnabled(false);
	return 0;
}
}

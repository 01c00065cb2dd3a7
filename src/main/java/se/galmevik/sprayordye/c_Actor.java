package se.galmevik.sprayordye;

/**
 * A customer. Type 1 punk, 2 girl, 3 baldy, 4 the VIP out of the painting. c_Game walks it
 * through its states, c_Chair and c_Player change its hair and failures.
 */
class c_Actor{
	int m_type=0;
	int m_state=0;
	int m_x=0;
	int m_y=0;
	c_Chair m_chair=null;
	int m_hairLevel=0;
	int m_failures=0;
	boolean m_success=false;
	c_Animation m_walkDown=null;
	c_Animation m_walkUp=null;
	c_Animation m_walkDownHappy=null;
	c_Animation m_walkUpHappy=null;
	c_Animation m_sitWait=null;
	c_Animation m_sitCut=null;
	c_Animation m_currentAnimation=null;
	/**
	 * Punk and baldy have 18 frames: three-frame walks (down, up, happy down, happy up from 0),
	 * sitWait 12-13, sitCut 14-17. Girl and VIP have 24: four-frame walks, sitWait 16-19, sitCut
	 * 20-23. sitCut frame i shows hair level i.
	 */
	public final c_Actor m_Actor_new(int t_type){
		m_type=t_type;
		c_Image t_image=bb_globals.g_imgPunk;
		if(t_type==2){
			t_image=bb_globals.g_imgGirl;
		}else{
			if(t_type==3){
				t_image=bb_globals.g_imgBaldy;
			}else{
				if(t_type==4){
					t_image=bb_globals.g_imgWomanInPaiting;
				}
			}
		}
		if(t_type==2 || t_type==4){
			m_walkDown=new c_Animation().m_Animation_new(t_image,new int[]{0,1,2,3},true,150);
			m_walkUp=new c_Animation().m_Animation_new(t_image,new int[]{4,5,6,7},true,150);
			m_walkDownHappy=new c_Animation().m_Animation_new(t_image,new int[]{8,9,10,11},true,150);
			m_walkUpHappy=new c_Animation().m_Animation_new(t_image,new int[]{12,13,14,15},true,150);
			m_sitWait=new c_Animation().m_Animation_new(t_image,new int[]{16,17,18,19},true,400);
			m_sitCut=new c_Animation().m_Animation_new(t_image,new int[]{20,21,22,23},true,200);
		}else{
			m_walkDown=new c_Animation().m_Animation_new(t_image,new int[]{0,1,2},true,150);
			m_walkUp=new c_Animation().m_Animation_new(t_image,new int[]{3,4,5},true,150);
			m_walkDownHappy=new c_Animation().m_Animation_new(t_image,new int[]{6,7,8},true,150);
			m_walkUpHappy=new c_Animation().m_Animation_new(t_image,new int[]{9,10,11},true,150);
			m_sitWait=new c_Animation().m_Animation_new(t_image,new int[]{12,13},true,400);
			m_sitCut=new c_Animation().m_Animation_new(t_image,new int[]{14,15,16,17},true,200);
		}
		// Enters from the lower left, walking up towards the doors.
		m_state=1;
		m_x=-60;
		m_y=305;
		m_currentAnimation=m_walkUp;
		return this;
	}
	public final int p_UpdateHair(int t_d){
		m_hairLevel=bb_math.g_Clamp(m_hairLevel+t_d,0,3);
		return 0;
	}
	public final int p_Update2(){
		m_currentAnimation.p_Update2();
		return 0;
	}
	public final int p_Draw(){
		m_currentAnimation.p_Draw2(m_x,m_y);
		return 0;
	}
}

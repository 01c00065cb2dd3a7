/*
 * Drives a mouse sprite that stays hidden for 30 seconds, then appears at x 689 and moves left 3
 * pixels per update while its run animation is active, switching at random between idle and run.
 * When it reaches x 70 it resets and hides again. Update is meant to be called every frame before
 * Draw, and Draw shows nothing while the mouse is hidden.
 */
package se.galmevik.sprayordye;

class c_HouseMouse{
	c_Animation m_idleAnimation=null;
	c_Animation m_runAnimation=null;
	c_Animation m_currentAnimation=null;
	boolean m_hidden=false;
	int m_x=0;
	int m_y=0;
	int m_elapsedMillisecs=0;
	public final c_HouseMouse m_HouseMouse_new(){
		m_idleAnimation=new c_Animation().m_Animation_new(bb_globals.g_imgHouseMouse,new int[]{0,0,0,0,0,0,1},true,10);
		m_runAnimation=new c_Animation().m_Animation_new(bb_globals.g_imgHouseMouse,new int[]{2,3,4,5},true,20);
		m_currentAnimation=m_idleAnimation;
		m_runAnimation.m_paused=false;
		m_hidden=true;
		m_x=689;
		m_y=430;
		return this;
	}
	public final int p_Update2(){
		int t_random=(int)bb_random.g_Rnd2(1.0f,30.0f);
		boolean t_change=false;
		if(t_random==1){
			t_change=true;
		}
		// m_elapsedMillisecs starts at 0, so the first appearance waits until the clock passes
		// 30000 ms. Later appearances wait 30000 ms after the last reset.
		if(m_hidden && bb_app.g_Millisecs()>m_elapsedMillisecs+30000){
			m_currentAnimation=m_runAnimation;
			m_hidden=false;
		}
		if(!m_hidden && t_change){
			if(m_currentAnimation==m_idleAnimation){
				m_currentAnimation=m_runAnimation;
			}else{
				m_currentAnimation=m_idleAnimation;
			}
			m_currentAnimation.m_frameIdx=0;
		}
		// Only the run animation moves the mouse. From x 689 it takes 207 moving updates to reach
		// 68, which is at or below 70.
		if(m_currentAnimation==m_runAnimation){
			m_x-=3;
		}
		// Reaching the left edge resets the position and the timer, so the next appearance waits
		// another 30 seconds.
		if(m_x<=70){
			m_x=689;
			m_elapsedMillisecs=bb_app.g_Millisecs();
			m_hidden=true;
			m_currentAnimation=m_idleAnimation;
		}
		if(!m_hidden){
			m_currentAnimation.p_Update2();
		}
		return 0;
	}
	public final int p_Draw(){
		if(!m_hidden){
			m_currentAnimation.p_Draw2(m_x,m_y);
		}
		return 0;
	}
}

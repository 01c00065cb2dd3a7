/*
 * A map from strings to ints kept as a red-black tree, ordered by the subclass's p_Compare. p_Add
 * walks down to a null link, hangs a new red node there and calls p_InsertFixup, which recolours
 * and rotates back up to restore the colour rules. p_FindNode and p_Get walk the same path without
 * changing anything. The rotations keep parent links and m_root consistent.
 */
package se.galmevik.sprayordye;

/**
 * Red-black tree of c_Node keyed by string. Colour -1 is red, 1 is black.
 */
abstract class c_Map{
	c_Node m_root;
	public c_Map(){
		m_root=null;
	}
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return null;
	}
	public final int p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		// A missing key reads 0, the same as a stored 0.
		return 0;
	}
	/**
	 * Lifts the right child into the node's place and makes the node its left child; the child's
	 * old left subtree becomes the node's right one, so key order is kept.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent==null){
			m_root=t_child;
		}else if(t_node==t_node.m_parent.m_left){
			t_node.m_parent.m_left=t_child;
		}else{
			t_node.m_parent.m_right=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent==null){
			m_root=t_child;
		}else if(t_node==t_node.m_parent.m_right){
			t_node.m_parent.m_right=t_child;
		}else{
			t_node.m_parent.m_left=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup(c_Node t_node){
		// A red parent is never the root, so the grandparent exists.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1){
			c_Node t_parent=t_node.m_parent;
			c_Node t_grand=t_parent.m_parent;
			if(t_parent==t_grand.m_left){
				c_Node t_uncle=t_grand.m_right;
				// With a red uncle, recolouring is enough, and the walk goes on from the
				// grandparent, which is now red and may have a red parent.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_parent.m_color=1;
					t_uncle.m_color=1;
					t_grand.m_color=-1;
					t_node=t_grand;
				}else{
					// An inner grandchild is first rotated into an outer one, so one rotation at
					// the grandparent ends the loop.
					if(t_node==t_parent.m_right){
						t_node=t_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle=t_grand.m_left;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_parent.m_color=1;
					t_uncle.m_color=1;
					t_grand.m_color=-1;
					t_node=t_grand;
				}else{
					if(t_node==t_parent.m_left){
						t_node=t_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Recolouring can leave the root red, so it is made black at the end.
		m_root.m_color=1;
		return 0;
	}
	// Leaves the map unchanged and answers false when the key is already there.
	public final boolean p_Add(String t_key,int t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return false;
			}
		}
		// A new node starts red so black heights stay equal; only a red-red pair needs fixing.
		t_node=(new c_Node()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		p_InsertFixup(t_node);
		return true;
	}
}

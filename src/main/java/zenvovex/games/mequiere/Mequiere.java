/*
 * Runs a "loves me, loves me not" game on AndEngine. onLoadScene creates the petals, labels and
 * end panel once, then armar lays out a random ring of 7 to 20 petals and draws a random starting
 * answer. Pressing a petal selects it, dragging moves it, and releasing it starts a shared fade.
 * When the fade ends, termine flips the answer and shows it; after the last petal it shows the end
 * panel with a happy or sad face and a sound. The panel's reload calls armar again, and ads are
 * placed around the render surface.
 */
package zenvovex.games.mequiere;

import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pad.android.iappad.AdController;

import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Mequiere extends BaseGameActivity {
	
	private Camera camara;
	private Engine motor;
	private Display pantalla;
	private Sprite fondo;
	private Scene escena;
	private SpriteBackground Fondo;
	private BitmapTextureAtlas petalo_textura,reload_textura,fondo_textura,
								face_textura,feliz_textura,triste_textura,centro_textura;
	private TextureRegion petalo_region,reload_region,fondo_region,face_region,
							feliz_region,triste_region,centro_region;
	/**
	 * Fixed pools of 30 petals and layout points; armar uses only the first cantpetalos of them,
	 * which is at most 20.
	 */
	private Petalos[] petalos;
	private Point[] puntos;
	private Rectangle flor;
	private SequenceEntityModifier desaparecer;
	/**
	 * cual is the held petal's index or -1; saco is the petal being faded; cantpetalos and sacados
	 * count this round's petals.
	 */
	private int cual,cantpetalos,saco,sacados;
	/**
	 * Current answer. termine flips it before showing it, so the first petal shows the opposite of
	 * the value armar drew.
	 */
	private boolean mequiere=true;
	private Fin fin;
	private Label titular,quiere;
	private Sprite gcentro,gpetalo;
	private Random ran;
	private Point centro;
	private jukebox sonido;
	@Override
	public Engine onLoadEngine() {
		WindowManager ManejadorVentanas =  (WindowManager) getSystemService(WINDOW_SERVICE);
		pantalla = ManejadorVentanas.getDefaultDisplay();
		camara=new Camera(0,0,pantalla.getWidth(),pantalla.getHeight());
		// Portrait, full-screen, with a camera the size of the display, and sound and music
		// enabled for the jukebox.
		motor=new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.PORTRAIT, 
				new RatioResolutionPolicy(pantalla.getWidth(),pantalla.getHeight()), camara).setNeedsSound(true).setNeedsMusic(true));
		return motor;
	}

	@Override
	public void onLoadResources() {
		sonido=new jukebox(motor,this);
		
		petalo_textura = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		reload_textura = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		centro_textura = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		face_textura =new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		feliz_textura= new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		triste_textura= new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fondo_textura = new BitmapTextureAtlas(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Each image gets its own atlas at 0,0, so each atlas must be at least as large as its
		// image.
		petalo_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(petalo_textura,this,"petalos/petalo1.png", 0, 0);
		reload_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(reload_textura,this,"reload.png", 0, 0);
		centro_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(centro_textura,this,"centro.png", 0, 0);
		face_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(face_textura,this,"face.png", 0, 0);
		feliz_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(feliz_textura,this,"feliz.png", 0, 0);
		triste_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(triste_textura,this,"triste.png", 0, 0);
		fondo_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(fondo_textura,this,"fondo.jpg", 0, 0);
		
		motor.getTextureManager().loadTexture(petalo_textura);
		motor.getTextureManager().loadTexture(reload_textura);
		motor.getTextureManager().loadTexture(face_textura);
		motor.getTextureManager().loadTexture(feliz_textura);
		motor.getTextureManager().loadTexture(triste_textura);
		motor.getTextureManager().loadTexture(fondo_textura);
		motor.getTextureManager().loadTexture(centro_textura);
		
		
	}

	@Override
	public Scene onLoadScene() {
		escena=new Scene();
		fondo=new Sprite(0,0,fondo_region); 
		// Scales the background to the screen height while keeping its aspect ratio: a 400x800
		// image on a 1280-pixel-tall screen becomes 640x1280.
		float rel=fondo.getWidth()/fondo.getHeight();
		fondo.setHeight(pantalla.getHeight());
		fondo.setWidth(fondo.getHeight()*rel);
		Fondo=new SpriteBackground(fondo);
		escena.setBackground(Fondo);
		escena.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				// A release anywhere on the scene while a petal is held also starts that petal's
				// removal.
				if (pSceneTouchEvent.isActionUp())
					if (cual>-1)
						sacar(cual);
				return false;
			}
		});
		// One shared 0.5 s fade. When it finishes it frees the selection, counts the petal,
		// updates the answer and parks the petal off screen, where armar can reuse it.
		desaparecer=new SequenceEntityModifier(
				new AlphaModifier(0.5f,1,0)){
					@Override
					protected void onModifierFinished(IEntity pItem) {
						// cual stays set until this point, so no other petal can be picked while
						// one is fading.
						cual=-1;
						sacados++;
						termine();
						petalos[saco].setPosition(pantalla.getWidth()+500, 0);
					}
						
				};
		ran=new Random();
		puntos=new Point[30];
		petalos=new Petalos[30];
		allSpriteRegister();
		armar();
		sonido.playMusic();
		escena.setTouchAreaBindingEnabled(true);
		return escena;
	}
	public void allSpriteRegister(){
		//Registra todos los sprites en la escena
		centro=new Point((pantalla.getWidth()/2),(int)(pantalla.getHeight()*0.3f));
		gcentro=new Sprite (0,0,centro_region);
		gcentro.setSize(pantalla.getWidth()*0.15f, pantalla.getWidth()*0.15f);
		gcentro.setPosition(pantalla.getWidth()*0.525f-gcentro.getWidth()/2, pantalla.getHeight()*0.4325f);
		// A z-index of 100 against the petals' default of 0 keeps the center drawn above them once
		// armar sorts the children.
		gcentro.setZIndex(100);
		escena.attachChild(gcentro);
		
		titular=new Label(0,pantalla.getHeight()*0.05f,"love me?","font/fuente1.ttf",escena,motor,this);
		titular.setSize(pantalla.getWidth());
		titular.visible(false);
		quiere=new Label(pantalla.getWidth()*0.1f,pantalla.getHeight()*0.8f,"loves me","font/fuente1.ttf",escena,motor,this);
		quiere.setSize(pantalla.getWidth()*0.6f);
		quiere.visible(false);
		for(int x=0;x< 30;x++){
			puntos[x]=new Point(0, 0);
			// Petals start off screen at twice the display size, each sized 0.15 by 0.35 of the
			// screen width.
			petalos[x]=new Petalos(pantalla.getWidth()*2,pantalla.getHeight()*2,pantalla.getWidth()*0.15f,pantalla.getWidth()*0.35f,petalo_region,x){
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY){
					// A press selects this petal only when none is held, and plays the pick sound.
					if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
						if (cual==-1){
							cual=id;
							sonido.play(0);
						}
					}
					
					if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
						if (cual>-1){
							// Moves the held petal, which may differ from the touched one, so that
							// the finger sits at its bottom-right corner.
							petalos[cual].setPosition(pSceneTouchEvent.getX() - petalos[cual].getWidth(),pSceneTouchEvent.getY() - petalos[cual].getHeight());
						}
					}
					if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
						if (cual>-1)
							sacar(cual);
					}
					// Returning true consumes every touch on a petal.
					return true; 
				}
				
			};
			
			// Rotation pivots at the petal's bottom middle, its base.
			petalos[x].setRotationCenter(petalos[x].getWidth()/2,petalos[x].getHeight());
			escena.attachChild(petalos[x]);
			escena.registerTouchArea(petalos[x]);
		}
		// Fades the title in from quarter alpha.
		titular.aparecer();
		// The override uses the field fin, which is assigned when this constructor returns and
		// before any touch can reach rearmar. It resets the round by hiding the panel and the
		// answer, showing the center and laying out a new ring.
		fin=new Fin(pantalla.getWidth()*0.1f, pantalla.getHeight()*0.4f, pantalla.getWidth()*0.8f, pantalla.getHeight()*0.2f, escena, motor, reload_region,face_region, feliz_region, triste_region, this){
			@Override
			public void rearmar(){
				fin.setVisible(false);
				gcentro.setVisible(true);
				quiere.visible(false);
				armar();
			}
		};
	}
	public void armar (){
		cual=-1;
		// Random starting answer and 7 to 20 petals, since nextInt(14) gives 0 to 13.
		mequiere=ran.nextBoolean();
		quiere.setText("");
		cantpetalos = ran.nextInt(14)+7;
		sacados=0;
		// Integer division truncates the step: 7 petals give 51 degrees, placing them at 0, 51 …
		// 306, which leaves a 54-degree gap at the end.
		float angulos=360/cantpetalos;
		for(int x=0;x<cantpetalos;x++){
			
			// Each petal lies on a circle of radius 5% of the screen width around centro, offset
			// by -45 degrees and then shifted up and left by that radius. The petal is then turned
			// x*angulos+45 degrees.
			float auxx=(float) (pantalla.getWidth()*0.05f*Math.cos(Math.toRadians((x*angulos)-45)));
			float auxy=(float) (pantalla.getWidth()*0.05f*Math.sin(Math.toRadians((x*angulos)-45)));
			puntos[x].x=(int)(centro.x + auxx - pantalla.getWidth()*0.05f);
			puntos[x].y=(int)(centro.y + auxy - pantalla.getWidth()*0.05f);
			
			petalos[x].setPosition(puntos[x].x, puntos[x].y);
			petalos[x].setRotation((x*angulos)+45);
			// Restores full alpha on petals that were faded out in an earlier round.
			petalos[x].setAlpha(1f);
		}
		for(int x=0;x< 30;x++){
			if (x>=cantpetalos){
				// Petals beyond this round's count are parked off screen.
				petalos[x].setPosition(pantalla.getWidth()+500, 0);
			}
		}
		// Applies the z-indexes so the center sprite draws over the petals.
		escena.sortChildren();
	}

	@Override
	public void onLoadComplete() {
		
	}
	/**
	 * The parameter shadows the field of the same name. It records the petal in saco and restarts
	 * the shared fade on that petal.
	 */
	public void sacar(int cual){
		saco=cual;
		desaparecer.reset();
		petalos[cual].registerEntityModifier(desaparecer);
	}
	public void termine(){
		// Flips the answer and fades in its label for every removed petal. Example: a true start
		// with 7 petals leaves false after the seventh flip, so the sad face and sound 2 are used.
		if(mequiere){
			mequiere=false;
			quiere.changeText("loves me not");
		}else{
			mequiere=true;
			quiere.changeText("loves me");
		}
		quiere.visible(true);
		// Runs only once every petal of the round is removed: sound 1 and the happy face for
		// "loves me", otherwise sound 2 and the sad face; then the center is hidden and the panel
		// shown.
		if (cantpetalos==sacados){
			if (mequiere){
				sonido.play(1);
			}else{
				sonido.play(2);
			}
			fin.feliz(mequiere);
			gcentro.setVisible(false);
			fin.setVisible(true);
		}
		
	}

	@Override
	public boolean onKeyDown(int tecla, KeyEvent evento) {
		// Back shows an AppBrain interstitial and then closes the activity.
		if (KeyEvent.KEYCODE_BACK == tecla){
			AppBrain.init(this);
			   AppBrain.getAds().maybeShowInterstitial(this);

			   AppBrain.getAds().showInterstitial(this);
			finish();
		}
		// Returns true for every key, so no key reaches the default handling.
		return true;
	}
	 @Override
	    protected void onSetContentView() {
	        // Replaces the default content setup. The render surface fills a frame layout, and a
	        // banner sits at the bottom center, added last so it draws on top.
	        final FrameLayout frameLayout = new FrameLayout(this);
	        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
	                ViewGroup.LayoutParams.FILL_PARENT,
	                ViewGroup.LayoutParams.FILL_PARENT);

	        final AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	        adView.refreshDrawableState();
	        adView.setVisibility(View.VISIBLE);
	        FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.WRAP_CONTENT,
	                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	        int marginInDP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
	                .getDisplayMetrics());
	        // The top margin is half of 50 dp.
	        adViewLayoutParams.topMargin = marginInDP / 2;

	        final AdRequest adRequest = new AdRequest();
	        adView.loadAd(adRequest);

	        this.mRenderSurfaceView = new RenderSurfaceView(this);
	        // The engine built in onLoadEngine renders into this surface.
	        this.mRenderSurfaceView.setRenderer(this.mEngine);

	        final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
	                super.createSurfaceViewLayoutParams());

	        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	        frameLayout.addView(adView, adViewLayoutParams);

	        this.setContentView(frameLayout, frameLayoutLayoutParams);
	    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts an extra ad load once the activity is created.
		AdController ad = new AdController(this, "YOUR_LEADBOLT_SECTION_ID");
		ad.loadAd();
	}
}

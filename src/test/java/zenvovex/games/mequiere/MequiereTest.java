/*
 * Robolectric tests that run the Mequiere activity through its real views: touches go as
 * MotionEvents to the view that arranca checks is the render surface, and idling the main looper
 * lets the engine's posted updates run the animations. Game state is read from private fields by
 * name through campo, so renaming those fields breaks these tests. Helpers tap whole entities,
 * play out a round and check that a fresh flower was laid out.
 */
package zenvovex.games.mequiere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MequiereTest {
	private Mequiere juego;
	private ViewGroup marco;
	private int ancho;

	@Before
	public void arrancar() {
		// setup() takes the activity through create, start and resume, so onResume has already
		// loaded the scene and started the engine.
		juego = Robolectric.buildActivity(Mequiere.class).setup().get();
		// Child 0 of the content frame is the game's layout; its child 0 takes the touches and
		// child 1 is the banner.
		marco = (ViewGroup) ((ViewGroup) juego.findViewById(android.R.id.content)).getChildAt(0);
		ancho = juego.getWindowManager().getDefaultDisplay().getWidth();
	}

	@SuppressWarnings("unchecked")
	private static <T> T campo(Object objeto, String nombre) throws Exception {
		// Searches the class and then each superclass for a declared field of that name, private
		// or not; a name that no class declares ends in a NullPointerException once getSuperclass
		// returns null.
		for (Class<?> clase = objeto.getClass(); ; clase = clase.getSuperclass())
			for (Field f : clase.getDeclaredFields())
				if (f.getName().equals(nombre)) {
					f.setAccessible(true);
					return (T) f.get(objeto);
				}
	}

	private void tocar(int accion, float x, float y) {
		marco.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, x, y, 0));
	}

	private void tocar(Entity cosa) {
		// Starts at the centre and adds the x and y of the entity and of each ancestor; for
		// example, a 40 by 60 petal at 100,50 in a group at 20,30 is tapped at 140,110.
		float x = cosa.getWidth() / 2, y = cosa.getHeight() / 2;
		for (Entity e = cosa; e != null; e = e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		tocar(MotionEvent.ACTION_DOWN, x, y);
		tocar(MotionEvent.ACTION_UP, x, y);
	}

	private void esperar(int milisegundos) {
		// Advances the main looper's clock and runs each engine tick that falls due; the engine
		// reposts its tick every 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
	}

	private int jugarRonda() throws Exception {
		Petalos[] petalos = campo(juego, "petalos");
		int cantidad = campo(juego, "cantpetalos");
		// Taps from the highest index down to 0, waiting a second after each tap so that the petal
		// has flown off before the next one.
		for (int x = cantidad - 1; x >= 0; x--) {
			tocar(petalos[x]);
			esperar(1000);
		}
		return cantidad;
	}

	private ChangeableText quiere() throws Exception {
		return campo(campo(juego, "quiere"), "texto");
	}

	private Sound[] sonidos() throws Exception {
		return campo(campo(juego, "sonido"), "sonido");
	}

	private void verificarFlor() throws Exception {
		int cantidad = campo(juego, "cantpetalos");
		// A flower has 7 to 20 petals, and a petal is laid out (on screen and fully opaque)
		// exactly when its id is below the count.
		assertTrue(cantidad >= 7 && cantidad <= 20);
		for (Petalos petalo : (Petalos[]) campo(juego, "petalos"))
			assertEquals(petalo.id < cantidad, petalo.getX() < ancho && petalo.getAlpha() == 1);
	}

	@Test
	public void arranca() throws Exception {
		assertTrue(marco.getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(marco.getChildAt(1) instanceof AdView);
		Scene escena = campo(juego, "escena");
		assertSame(campo(juego, "Fondo"), escena.getBackground());
		verificarFlor();
		assertFalse(((Fin) campo(juego, "fin")).isVisible());
		assertTrue(((Music) campo(campo(juego, "sonido"), "musica")).isPlaying());
	}

	@Test
	public void sacarUnPetalo() throws Exception {
		Petalos petalo = ((Petalos[]) campo(juego, "petalos"))[(int) campo(juego, "cantpetalos") - 1];
		boolean mequiere = campo(juego, "mequiere");
		tocar(MotionEvent.ACTION_DOWN, petalo.getX() + 1, petalo.getY() + 1);
		assertEquals(petalo.id, (int) campo(juego, "cual"));
		assertEquals(1, sonidos()[0].getPlays());
		tocar(MotionEvent.ACTION_MOVE, 200, 300);
		// While the petal is dragged, its bottom edge follows the touch, so y is 300 minus its
		// height.
		assertEquals(300 - petalo.getHeight(), petalo.getY(), 0);
		tocar(MotionEvent.ACTION_UP, 200, 300);
		// A quarter second after release the petal is partly faded; by one second it has left the
		// screen and the text shows the opposite of the flag read before the tap.
		esperar(250);
		assertTrue(petalo.getAlpha() > 0 && petalo.getAlpha() < 1);
		esperar(750);
		assertTrue(petalo.getX() > ancho);
		assertEquals(mequiere ? "loves me not" : "loves me", quiere().getText());
		assertTrue(quiere().isVisible());
	}

	@Test
	public void unToqueSinPetaloNoCambiaNada() throws Exception {
		// A tap at 1,1 is expected to miss every petal, so nothing is pulled, no sound plays and
		// the flower stays as it was laid out.
		tocar(MotionEvent.ACTION_DOWN, 1, 1);
		tocar(MotionEvent.ACTION_UP, 1, 1);
		esperar(1000);
		assertEquals(0, (int) campo(juego, "sacados"));
		assertEquals(0, sonidos()[0].getPlays());
		assertFalse(quiere().isVisible());
		verificarFlor();
	}

	@Test
	public void elUltimoPetaloTerminaLaRonda() throws Exception {
		// The flag flips once per pulled petal, so only an odd count changes it: starting false
		// with 9 petals it ends true, and with 8 it stays false.
		boolean mequiere = (boolean) campo(juego, "mequiere") ^ jugarRonda() % 2 == 1;
		assertEquals(mequiere, campo(juego, "mequiere"));
		Fin fin = campo(juego, "fin");
		assertTrue(fin.isVisible());
		assertTrue(((Entity) campo(fin, mequiere ? "feliz" : "triste")).isVisible());
		assertFalse(((Entity) campo(fin, mequiere ? "triste" : "feliz")).isVisible());
		// Sound 1 goes with the happy ending and sound 2 with the sad one; only the matching sound
		// plays.
		assertEquals(1, sonidos()[mequiere ? 1 : 2].getPlays());
		assertEquals(0, sonidos()[mequiere ? 2 : 1].getPlays());
		assertFalse(((Entity) campo(juego, "gcentro")).isVisible());
	}

	@Test
	public void recargarArmaOtraFlor() throws Exception {
		jugarRonda();
		Fin fin = campo(juego, "fin");
		tocar((Entity) campo(fin, "reload"));
		assertFalse(fin.isVisible());
		assertTrue(((Entity) campo(juego, "gcentro")).isVisible());
		assertFalse(quiere().isVisible());
		verificarFlor();
	}

	@Test
	public void losBotonesDelFinOcultosNoSeTocan() throws Exception {
		Petalos[] petalos = campo(juego, "petalos");
		tocar(petalos[(int) campo(juego, "cantpetalos") - 1]);
		esperar(1000);
		// Scene hands touches to areas whether shown or not, so this checks that the reload
		// button, hidden mid-round, leaves the count at 1.
		tocar((Entity) campo(campo(juego, "fin"), "reload"));
		assertEquals(1, (int) campo(juego, "sacados"));
		assertTrue(quiere().isVisible());
	}

	@Test
	public void losInterruptoresDelJukebox() throws Exception {
		// A separate jukebox on the game's engine, so the counts below belong to its own sounds
		// and start at 0.
		jukebox caja = new jukebox(campo(juego, "motor"), juego);
		Sound arrastre = ((Sound[]) campo(caja, "sonido"))[0];
		Music musica = campo(caja, "musica");
		caja.onoffsonido(false);
		caja.onoffmusica(false);
		caja.play(0);
		caja.playMusic();
		assertEquals(0, arrastre.getPlays());
		assertFalse(musica.isPlaying());
		caja.onoffsonido(true);
		caja.onoffmusica(true);
		caja.play(0);
		caja.playMusic();
		assertEquals(1, arrastre.getPlays());
		assertTrue(musica.isPlaying());
	}

	@Test
	public void compartirEnFacebook() throws Exception {
		jugarRonda();
		Entity cara = campo(campo(juego, "fin"), "face");
		tocar(cara);
		assertNull(shadowOf(juego.getApplication()).getNextStartedActivity());
		ResolveInfo facebook = new ResolveInfo();
		facebook.activityInfo = new ActivityInfo();
		facebook.activityInfo.name = "com.facebook.composer.ShareActivity";
		facebook.activityInfo.applicationInfo = new ApplicationInfo();
		facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
		// Registers a Facebook share activity for plain-text ACTION_SEND, so the next tap resolves
		// to it, while the first tap found none and started nothing.
		shadowOf(juego.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
		tocar(cara);
		Intent enviado = shadowOf(juego.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, enviado.getAction());
		assertEquals("com.facebook.katana/com.facebook.composer.ShareActivity", enviado.getComponent().flattenToString());
		assertTrue(enviado.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + juego.getPackageName()));
		assertTrue((enviado.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertNull(shadowOf(juego.getApplication()).getNextStartedActivity());
		tocar((Entity) campo(campo(juego, "fin"), "reload"));
		tocar(cara);
		assertNull(shadowOf(juego.getApplication()).getNextStartedActivity());
	}

	@Test
	public void atrasCierraElJuego() {
		// The menu key is consumed without finishing the activity, while back finishes it.
		assertTrue(juego.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertFalse(juego.isFinishing());
		juego.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(juego.isFinishing());
	}
}

/*
 * End-to-end tests of the cargo publishing form, run against the test server that setUp starts.
 * fill gives each required row the answer its picker would return, then sets the date text
 * directly. templates reads the signed-in user's saved templates back through the API, so a test
 * can check what the screens stored. Each test signs in with its own phone number.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.content.Intent;
import android.widget.TextView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.myCargo.PublicingActivity;
import com.ralbevia.driver.model.bean.GetCargoTemplatesInBean;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.ralbevia.driver.model.bean.PublicCargoInBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import android.os.Environment;

import static com.ralbevia.driver.home.FreightStory.answer;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.call;
import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FreightStory.confirm;
import static com.ralbevia.driver.home.FreightStory.photo;
import static com.ralbevia.driver.home.FreightStory.pick;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Publishing a cargo and its templates, as a certified owner. */
@RunWith(RobolectricTestRunner.class)
public class PublishCargoTest {

    @Before
    public void setUp() throws Exception {
        // The screens and API calls below all talk to the server started here, once per test.
        Jobs.server();
    }

    /** Fills the form's required rows through their pickers. */
    private static void fill(PublicCargoActivity form, String amount) {
        // The start answer carries both a code and a place name, while the end answer carries only
        // a code.
        pick(form, R.id.rel_start, answer("returnCode", "110105", "return", "望京SOHO"));
        pick(form, R.id.rel_end, answer("returnCode", "310104"));
        pick(form, R.id.rel_cargo_des, answer("return", "生鲜"));
        // The amount goes in as the tons picker's answer. The last test passes "0" here.
        pick(form, R.id.rel_tons, answer("return", amount));
        pick(form, R.id.rel_model, answer("return", "高栏车,6.8米"));
        ((TextView) form.findViewById(R.id.tv_cargo_data)).setText("2030-01-01");
    }

    /**
     * Asks for the first page of templates: offset 0, up to 10 entries.
     */
    private static GetCargoTemplatesOutBean templates() {
        GetCargoTemplatesInBean in = new GetCargoTemplatesInBean();
        in.offsetid = "0";
        in.count = "10";
        // call wraps the callback-style API method and returns its answer bean.
        return call(cb -> api().getCargoTemplates(in, cb));
    }

    @Test
    public void publishesWithPhotoVoiceMemoAndTemplateAndTheCargoShowsInThePublishingList() throws Exception {
        signIn("13900001301");
        PublicCargoActivity form = Jobs.open(PublicCargoActivity.class, null).get();
        fill(form, "30");
        // The photo picker's answer, given as a list of exactly one path under SELECTED_PHOTOS.
        Intent photos = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo())));
        pick(form, R.id.rel_cargopicture, photos);
        // The upload runs in the background. The form's cargoImgOne is set only once it has
        // finished.
        Jobs.waitFor("the photo's upload", () -> form.cargoImgOne != null);
        click(form, R.id.rel_phone);
        // The memo file is written between the two taps on rel_phone. Its content is only the AMR
        // file header.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "my/voice.amr"))) {
            out.write("#!AMR\n".getBytes("UTF-8"));
        }
        click(form, R.id.rel_phone);
        // voiceMemo is set once the memo's upload has finished.
        Jobs.waitFor("the voice memo's upload", () -> form.voiceMemo != null);
        // Ticks saving the form as a template. The last assertion finds it as the newest template,
        // with goods 生鲜.
        click(form, R.id.tv_sace_tem_yes);
        click(form, R.id.tv_public_sure);
        Jobs.waitFor("the publishing", form::isFinishing);

        // Publishing finishes the form and starts the publishing list, which Jobs.next takes.
        PublicingActivity list = Jobs.next(form);
        Jobs.waitFor("the list", () -> "发布中(1)".equals(((TextView) list.findViewById(R.id.publicing)).getText().toString()));
        assertTrue(texts(list).contains("生鲜"));
        // The amount 30 from fill is listed with the unit 吨.
        assertTrue(texts(list).contains("30吨"));
        assertEquals("生鲜", templates().result.list.get(0).goodsTypeName);
    }

    @Test
    public void publishesFromATemplateAndDeletesATemplate() throws Exception {
        signIn("13900001302");
        // The template is saved through the API rather than the form.
        PublicCargoInBean tem = new PublicCargoInBean();
        tem.startArea = "110105";
        tem.endArea = "310104";
        // In the expected output, goods type "6" is listed as 建材, and goodsNum 12 with goodsUnit
        // "2" is listed as 12方.
        tem.goodsType = "6";
        tem.goodsNum = "12";
        tem.goodsUnit = "2";
        tem.vehicleType = "0";
        tem.vehicleLength = "0";
        tem.deliveryDate = "2030-01-01";
        call(cb -> api().saveOrUpdateTemplate(tem, cb));
        PublicCargoActivity form = Jobs.open(PublicCargoActivity.class, null).get();
        click(form, R.id.tv_selectmodel);
        SelCargoModelActivity select = Jobs.next(form);
        Jobs.waitFor("the templates", () -> texts(select).contains("建材"));

        // The click goes through the list's item-click listener at position 1 and opens the
        // template's edit screen.
        select.temList.performItemClick(null, 1, 0);
        EditCargoTemActivity edit = Jobs.next(select);
        assertTrue(texts(edit).contains("建材"));
        click(edit, R.id.tv_public_sure);
        Jobs.waitFor("the publishing", edit::isFinishing);
        PublicingActivity list = Jobs.next(edit);
        Jobs.waitFor("the list", () -> "发布中(1)".equals(((TextView) list.findViewById(R.id.publicing)).getText().toString()));
        assertTrue(texts(list).contains("12方"));

        // A new selection screen, opened directly, is used for the deletion.
        SelCargoModelActivity again = Jobs.open(SelCargoModelActivity.class, null).get();
        Jobs.waitFor("the templates", () -> texts(again).contains("建材"));
        again.temList.getChildAt(1).findViewById(R.id.tv_delect).performClick();
        // Accepts the delete confirmation dialog.
        confirm();
        Jobs.waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the deletion the server reports no templates at all.
        assertEquals(0, templates().result.total);
    }

    @Test
    public void aMissingPlaceIsAskedForAndTheServerRefusesANilAmount() throws Exception {
        signIn("13900001303");
        PublicCargoActivity form = Jobs.open(PublicCargoActivity.class, null).get();
        // On an empty form the check is made locally: the toast appears at once, with no wait.
        click(form, R.id.tv_public_sure);
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());

        // An amount of 0 passes the form's own checks and reaches the server. Its refusal arrives
        // later, hence the wait.
        fill(form, "0");
        click(form, R.id.tv_public_sure);
        Jobs.waitFor("the refusal", () -> "请填写货物数量".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form stays open.
        assertTrue(!form.isFinishing());
    }
}

#!/usr/bin/env bash
# Unpacks each AAR (its classes go where the compilers and the tests find them), packages src/main/res with the AARs' res/ into one resource APK with Debian's aapt, writes the
# libraries' R classes into the sources, and tells Robolectric where the APK and manifest are.
# Run by Maven (antrun, generate-sources) after the AARs are copied into target/aar-files.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/res-libs" "$T/r" && mkdir -p "$T/aars" "$T/res-libs" "$T/r" "$T/classes"
python3 - "$T/aar-files" "$T/aars" "$T/classes" <<'PY'
import io, os, re, struct, sys, zipfile
src, dst, classes = sys.argv[1:]
# Libraries built against the old support library (SmartRefreshLayout, ARouter) name its classes; as
# Jetifier does in an app build, their class files are pointed at the AndroidX classes instead.
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          ('android/support/v4/app/', 'androidx/fragment/app/'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
COMPAT = ('ActivityCompat', 'ActivityOptionsCompat')  # in androidx/core/app, not androidx/fragment/app
def jetify_name(text):
    def one(m):
        name = m.group(0)
        for old, new in JETIFY:
            if name.startswith(old):
                name = new + name[len(old):]
                if new == 'androidx/fragment/app/' and name.split('/')[-1].split('$')[0] in COMPAT:
                    name = name.replace('androidx/fragment/app/', 'androidx/core/app/')
                return name
        return name
    return re.sub(r'android/support/[\w/$]+', one, text)
def jetify(data):
    n = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]; i = 10; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]
            s = data[i+3:i+3+ln]
            if b'android/support/' in s:
                s = jetify_name(s.decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s); i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i+size]); i += size
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)
unpacked = set()
for name in sorted(os.listdir(src)):
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(os.path.join(dst, name[:-4]), [m for m in aar.namelist()
                       if m.startswith('res/') or m == 'AndroidManifest.xml'])
        if 'classes.jar' in aar.namelist():
            with zipfile.ZipFile(io.BytesIO(aar.read('classes.jar'))) as jar:
                for m in jar.namelist():
                    if (m.startswith('META-INF/') and not m.endswith('.kotlin_module')) or m.endswith('/'):
                        continue
                    data = jar.read(m)
                    if m.endswith('.class') and not m.startswith(('androidx/', 'android/')) and b'android/support/' in data:
                        data = jetify(data)
                    os.makedirs(os.path.dirname(os.path.join(classes, m)), exist_ok=True)
                    open(os.path.join(classes, m), 'wb').write(data)
                    unpacked.add(m)
# The libraries' classes, which the aspect weaving (pom.xml) leaves out.
open(os.path.join(os.path.dirname(classes), 'library-classes.txt'), 'w').write(''.join(m + '\n' for m in sorted(unpacked)))
PY
# aapt2 10 reads no folders for API 30 and above, no <macro> (expanded here), no <id>, no format on
# an android: attr, no fraction written as <dimen>, and no @id/ that comes before its @+id/.
python3 - "$T/aars" "$T/res-libs" <<'PY'
import os, re, shutil, sys
src, dst = sys.argv[1:]
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for lib in os.listdir(src):
    for folder in os.listdir(os.path.join(src, lib, 'res')) if os.path.isdir(os.path.join(src, lib, 'res')) else []:
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(src, lib, 'res', folder)):
                macros.update(MACRO.findall(open(os.path.join(src, lib, 'res', folder, name), encoding='utf-8').read()))
def expand(text):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
    return text
for lib in sorted(os.listdir(src)):
    res = os.path.join(src, lib, 'res')
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, lib, folder), exist_ok=True)
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            out = os.path.join(dst, lib, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = expand(open(path, encoding='utf-8').read())
            if folder.startswith('values'):
                text = MACRO.sub('', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                # android:lStar (API 31) is not in framework-res; the field keeps its name in R.
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
                text = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(out, 'w', encoding='utf-8').write(text)
PY
# aapt2 (Debian's aapt package) keeps the type ids that public.xml gives, where aapt 1 wants attr first.
rm -rf "$T/flat" && mkdir -p "$T/flat"
overlays=(); pkgs=()
for d in "$T"/aars/*/; do
  lib=$(basename "$d")
  if [ -d "$T/res-libs/$lib" ]; then
    aapt2 compile --dir "$T/res-libs/$lib" -o "$T/flat/$lib.flata"
    overlays+=(-R "$T/flat/$lib.flata")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt2 compile --dir src/main/res -o "$T/flat/app.flata"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$T/flat/app.flata" --java "$T/r" --extra-packages "$extra" 2>&1 | grep -v 'warn: generated id' || true
[ -f "$T/resources.ap_" ]
# The tree holds its own R classes; only the libraries' R classes are taken from aapt.
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -f "$T/r/${main//.//}/R.java"
cp -r "$T/r/." "$T/src/"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$main
PROPS

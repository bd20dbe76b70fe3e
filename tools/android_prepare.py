#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the classpath and links all resources with Debian's aapt.

Usage: android_prepare.py <project dir> <build dir>
- each AAR in <build>/aars: classes.jar and libs/*.jar are unpacked into <build>/classes, res/ into
  <build>/aar-res/<name>, rewritten where the API 29 aapt cannot read it;
- aapt makes R.java for com.landevo, com.landevo.design and each library package (<build>/generated/r)
  and the resource package that Robolectric loads (<build>/resources.apk), named in
  <build>/test-classes/com/android/tools/test_config.properties.
"""
import glob, json, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x01010647'


def unpack_aars(build):
    classes = os.path.join(build, 'classes')
    os.makedirs(classes, exist_ok=True)
    aars = sorted(glob.glob(os.path.join(build, 'aars', '*.aar')))
    stamp = os.path.join(build, 'aars.json')
    if os.path.exists(stamp) and os.path.exists(os.path.join(classes, 'androidx')):
        done = json.load(open(stamp))
        if done['aars'] == aars:
            return done['libs']
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                        for member in inner.namelist():
                            if not member.endswith('/') and not member.startswith('META-INF/versions/'):
                                inner.extract(member, classes)
            res = os.path.join(build, 'aar-res', name)
            members = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if members:
                shutil.rmtree(res, ignore_errors=True)
                for member in members:
                    z.extract(member, res)
                rewrite_res(os.path.join(res, 'res'))
                libs.append((os.path.join(res, 'res'), package))
    json.dump({'aars': aars, 'libs': libs}, open(stamp, 'w'))
    return libs


def rewrite_res(res):
    """What the API 29 aapt cannot read, in the form it can, keeping every resource."""
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)"( format="float")?>([^<]*%[^<]*)</dimen>',
                     r'<item type="dimen" name="\1" format="fraction">\3</item>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', new)
        new = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
        if os.path.basename(os.path.dirname(path)).startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def drop_unlinkable(errors, aar_res):
    """A library style or item that refers to a library this build leaves out is dropped."""
    dropped = False
    for path, line in set(re.findall(r'^(\S+\.xml):(\d+): error: ', errors, re.M)):
        if not os.path.abspath(path).startswith(os.path.abspath(aar_res)) or not os.path.exists(path):
            continue
        if '/values' not in path:
            os.remove(path)
            dropped = True
            continue
        lines = open(path, encoding='utf-8').read().split('\n')
        start = int(line) - 1
        tag = re.match(r'\s*<(\w+)', lines[start]).group(1)
        end = start
        while not re.search(r'</%s>|/>\s*$' % tag, lines[end]):
            end += 1
        del lines[start:end + 1]
        open(path, 'w', encoding='utf-8').write('\n'.join(lines))
        dropped = True
    return dropped


def put_back_lstar(gen):
    """androidx.core reads ColorStateListItem_android_lStar; aapt 29 doesn't know the attribute."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [x.strip() for x in m.group(2).split(',') if x.strip()]
        pos = sum(1 for x in ids if int(x, 16) < int(LSTAR, 16))
        ids.insert(pos, LSTAR)

        def shift(f):
            index = int(f.group(2))
            return f.group(1) + str(index + 1 if index >= pos else index) + ';'
        text = re.sub(r'(public static final int ColorStateListItem_[A-Za-z_]+ = )(\d+);', shift, text)
        text = (text[:m.start()] + m.group(1) + ', '.join(ids) + '};\n'
                + '        public static final int ColorStateListItem_android_lStar = %d' % pos + text[m.end():])
        open(path, 'w', encoding='utf-8').write(text)


def main():
    project, build = sys.argv[1], sys.argv[2]
    libs = unpack_aars(build)
    gen = os.path.join(build, 'generated', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(build, 'resources.apk')
    packages = ['com.landevo.design'] + sorted({p for _, p in libs if p != 'com.landevo'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--max-res-version', '29',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    app_res = os.path.join(project, 'src', 'main', 'res')
    if os.path.isdir(app_res) and not os.environ.get('NO_APP_RES'):
        cmd += ['-S', app_res]
    for res, _ in libs:
        cmd += ['-S', res]
    for _ in range(10):
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode == 0:
            break
        if not drop_unlinkable(result.stderr, os.path.join(build, 'aar-res')):
            sys.exit(result.stderr)
    put_back_lstar(gen)
    config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.landevo\n'
                % (apk, manifest))


if __name__ == '__main__':
    main()
